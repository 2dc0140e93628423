// Stand-in for the game's block tags: a tag's key is its name.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class BlockTags {
    public static ResourceLocation create(ResourceLocation location) {
        return location;
    }
}
