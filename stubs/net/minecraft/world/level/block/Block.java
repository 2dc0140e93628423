// Stand-in for the game's block: m_5456_() is its item, null for none.
package net.minecraft.world.level.block;

public record Block(String name, String item) {
    public String m_5456_() {
        return item;
    }
}
