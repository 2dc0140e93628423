// Stand-in for the game's block registry, with its tags.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class Registry extends HashMap<ResourceLocation, Block> {
    public final Map<ResourceLocation, Tag> tags = new HashMap<>();

    public record Holder(Block m_203334_) {
    }

    public static class Tag extends ArrayList<Holder> {
        public int m_203632_() {
            return size();
        }
    }

    /**
     * An unknown name gives null here, while Forge's block registry gives its default block, air.
     */
    public Block getValue(ResourceLocation location) {
        return get(location);
    }

    public Optional<Tag> m_203431_(ResourceLocation tag) {
        return Optional.ofNullable(tags.get(tag));
    }
}
