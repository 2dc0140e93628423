// Stand-in for the game's player, with an inventory of a fixed number of slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public boolean sneaking;
    public ItemStack mainHand = ItemStack.EMPTY;
    public final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();

    public boolean m_6144_() {
        return sneaking;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY;
    }

    /**
     * Empty here, while the game plays the arm swing.
     */
    public void m_21011_(InteractionHand hand, boolean fromServer) {
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_36176_(ItemStack stack, boolean randomly) {
        dropped.add(stack);
    }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>();
        public int slots = 36;

        /**
         * One stack per slot with no merging into matching stacks, unlike the game's add.
         */
        public boolean m_36054_(ItemStack stack) {
            return items.size() < slots && items.add(stack);
        }
    }
}
