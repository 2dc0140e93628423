// Stand-in for the game with Forge: loads the mod, then a player right-clicks blocks.
package net.minecraft;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.selrivex.pick_me_up.PickMeUpMod;

public class Game {
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    public final EventBus forgeBus = new EventBus(), modBus = new EventBus();

    public static class EventBus {
        private final List<Method> listeners = new ArrayList<>();

        public void register(Class<?> subscriber) {
            for (Method method : subscriber.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    method.setAccessible(true);
                    listeners.add(method);
                }
            }
        }

        /**
         * Listeners run in the order getDeclaredMethods gave them, with no sorting by priority,
         * while Forge's bus runs HIGH listeners before NORMAL ones.
         */
        public void post(Object event) throws ReflectiveOperationException {
            for (Method method : listeners) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }

    public Game(Path configFolder) throws Exception {
        new PickMeUpMod();
        for (String file : Path.of(PickMeUpMod.class.getResource("PickMeUpMod.class").toURI()).getParent().toFile().list()) {
            Class<?> type = Class.forName(PickMeUpMod.class.getPackageName() + "." + file.replace(".class", ""));
            // Only classes in the mod's package folder are scanned, and modid() is never compared,
            // while Forge matches it against the mod's id.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
            }
        }
        Files.createDirectories(configFolder);
        for (var config : ModLoadingContext.get().configs.entrySet()) {
            var file = CommentedFileConfig.builder(configFolder.resolve(PickMeUpMod.MODID + "-" + config.getKey().name().toLowerCase() + ".toml"))
                    .sync().onFileNotFound(FileNotFoundAction.CREATE_EMPTY).build();
            file.load();
            config.getValue().correct(file);
            config.getValue().comments.forEach(file::setComment);
            file.save();
            config.getValue().values = file;
        }
        modBus.post(new ModConfigEvent());
    }

    public static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_(name));
    }

    public boolean click(Level level, Player player, String name) throws ReflectiveOperationException {
        level.blocks.put(POS, block(name));
        var event = new PlayerInteractEvent.RightClickBlock();
        event.player = player;
        event.level = level;
        event.pos = POS;
        event.hand = InteractionHand.MAIN_HAND;
        forgeBus.post(event);
        return event.canceled;
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(Path.of("config"));
        Level level = new Level();
        Player player = new Player();
        player.sneaking = true;
        for (String name : args) {
            game.click(level, player, name);
            System.out.println(name + (level.blocks.containsKey(POS) ? ": stays" : ": picked up"));
        }
        System.out.println("Inventory: " + player.inventory.items.stream().map(ItemStack::item).toList());
    }
}
