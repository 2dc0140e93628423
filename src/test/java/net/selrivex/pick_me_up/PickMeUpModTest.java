/*
 * Runs the mod inside Game against a temporary config folder: load writes a pickableBlocks list
 * before Game reads it, and click puts a block at POS and posts a right-click. A true result means
 * the mod canceled the click, and the tests then inspect the level, the inventory, drops and
 * Config.pickableBlocks.
 */
package net.selrivex.pick_me_up;

import static net.minecraft.Game.POS;
import static net.minecraft.Game.block;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.minecraft.Game;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PickMeUpModTest {
    @TempDir
    Path folder;
    final Level level = new Level();
    final Player player = new Player();

    {
        player.sneaking = true;
    }

    Game load(String entries) throws Exception {
        // Replaces the whole file, so each load sees only the given entries.
        Files.writeString(folder.resolve("pick_me_up-common.toml"), "pickableBlocks = [" + entries + "]");
        return new Game(folder);
    }

    @Test
    void configChoosesPickableBlocks() throws Exception {
        new Game(folder);
        Set<?> defaults = Config.pickableBlocks;
        assertTrue(Files.readString(folder.resolve("pick_me_up-common.toml")).contains("#List of blocks"));
        assertTrue(defaults.contains(block("minecraft:oak_sapling")));
        // The saplings tag expands to oak and birch sapling, while the unknown tag, the unknown
        // block and air are dropped, leaving the three blocks asserted below.
        load("'minecraft:red_candle', '#minecraft:saplings', '#minecraft:none', 'minecraft:air'");
        assertEquals(Set.of(block("minecraft:red_candle"), block("minecraft:oak_sapling"), block("minecraft:birch_sapling")),
                Config.pickableBlocks);
        // With no usable entry, the assertion expects the defaults back, not an empty set.
        load("'minecraft:none'");
        assertEquals(defaults, Config.pickableBlocks);
    }

    @Test
    void pickedBlockGoesToInventoryOrIsDroppedWhenFull() throws Exception {
        Game game = new Game(folder);
        // One slot: the torch fills it, so the sapling that follows has no room and lands in
        // player.dropped.
        player.inventory.slots = 1;
        assertTrue(game.click(level, player, "minecraft:torch"));
        assertFalse(level.blocks.containsKey(POS));
        assertTrue(game.click(level, player, "minecraft:oak_sapling"));
        assertEquals("torch", player.inventory.items.get(0).item());
        assertEquals("oak_sapling", player.dropped.get(0).item());
    }

    @Test
    void blockEntityDataRidesOnItemWithoutPosition() throws Exception {
        CompoundTag data = new CompoundTag();
        data.put("sherds", "brick");
        level.blockEntities.put(POS, new BlockEntity("minecraft:decorated_pot", POS, data));
        new Game(folder).click(level, player, "minecraft:decorated_pot");
        // The stored compound equals data alone, so no id or x, y, z key from the block entity's
        // full save rides on the item.
        assertEquals(data, player.inventory.items.get(0).tag().get("BlockEntityTag"));
    }

    @Test
    void otherClicksPickNothingUp() throws Exception {
        Game game = load("'minecraft:torch', 'minecraft:potted_poppy'");
        player.sneaking = false;
        assertFalse(game.click(level, player, "minecraft:torch"));
        player.sneaking = true;
        assertFalse(game.click(level, player, "minecraft:stone"));
        // potted_poppy is listed, but its block has no item, so nothing is picked up.
        assertFalse(game.click(level, player, "minecraft:potted_poppy"));
        player.mainHand = new ItemStack("stick");
        assertFalse(game.click(level, player, "minecraft:torch"));
        player.mainHand = ItemStack.EMPTY;
        level.clientSide = true;
        // On the client the click is still canceled, yet the block stays and the inventory stays
        // empty.
        assertTrue(game.click(level, player, "minecraft:torch"));
        assertTrue(level.blocks.containsKey(POS) && player.inventory.items.isEmpty());
    }
}
