// Stand-in for the game's built-in registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    public static final Registry f_256975_ = Blocks.REGISTRY;
}
