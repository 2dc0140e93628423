// Stand-in for the game's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public record BlockEntity(String id, BlockPos pos, CompoundTag data) {
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag().m_128391_(data);
        tag.put("id", id);
        tag.put("x", pos.x());
        tag.put("y", pos.y());
        tag.put("z", pos.z());
        return tag;
    }
}
