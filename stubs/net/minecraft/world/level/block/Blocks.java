// Stand-in for the game's blocks: a few, with their tags.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Registry REGISTRY = new Registry();
    public static final Block f_50016_ = register("air", null);

    static {
        for (String color : " white_ orange_ magenta_ light_blue_ yellow_ lime_ pink_ gray_ light_gray_ cyan_ purple_ blue_ brown_ green_ red_ black_".split(" ")) {
            register(color + "candle", color + "candle");
        }
        for (String name : ("poppy dandelion blue_orchid allium azure_bluet red_tulip orange_tulip white_tulip pink_tulip"
                + " oxeye_daisy cornflower lily_of_the_valley wither_rose sunflower lilac rose_bush peony torchflower pink_petals"
                + " oak_sapling birch_sapling torch soul_torch redstone_torch lantern soul_lantern"
                + " flower_pot decorated_pot stone").split(" ")) {
            register(name, name);
        }
        for (String torch : "torch soul_torch redstone_torch".split(" ")) {
            register(torch.replace("torch", "wall_torch"), torch);
        }
        // Null here, while the game gives this block the air item.
        register("potted_poppy", null);
    }

    private static Block register(String name, String item) {
        Block block = new Block(name, item);
        REGISTRY.put(new ResourceLocation("minecraft", name), block);
        // Tags come from name endings, so minecraft:saplings holds only oak and birch, unlike the
        // game's fuller tag.
        for (String tag : new String[] {"candle", "sapling"}) {
            if (name.endsWith(tag)) {
                REGISTRY.tags.computeIfAbsent(new ResourceLocation("minecraft", tag + "s"), key -> new Registry.Tag()).add(new Registry.Holder(block));
            }
        }
        return block;
    }
}
