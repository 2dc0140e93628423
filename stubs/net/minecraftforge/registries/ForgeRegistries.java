// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
    public static final Registry BLOCKS = Blocks.REGISTRY;
}
