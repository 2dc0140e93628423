// Stand-in for the game's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128456_() {
        return isEmpty();
    }

    /**
     * A shallow putAll that shares values, while the game's merge copies them and merges nested
     * compounds.
     */
    public CompoundTag m_128391_(CompoundTag other) {
        putAll(other);
        return this;
    }

    public void m_128473_(String key) {
        remove(key);
    }
}
