// Stand-in for the game's item stack: an item name, null when empty.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public record ItemStack(String item, CompoundTag tag) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public ItemStack(String item) {
        this(item, new CompoundTag());
    }

    public boolean m_41619_() {
        return item == null;
    }

    public void m_41700_(String key, CompoundTag value) {
        tag.put(key, value);
    }
}
