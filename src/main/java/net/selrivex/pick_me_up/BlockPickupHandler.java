package net.selrivex.pick_me_up;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = PickMeUpMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BlockPickupHandler {

    /**
     * HIGH priority runs this before normal-priority listeners, and cancelling here keeps the
     * click from reaching listeners that skip cancelled events.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        InteractionHand hand = event.getHand();

        // Only trigger if player is sneaking (shift-click)
        if (!player.m_6144_()) {
            return;
        }

        // Check if the player's hand is empty
        ItemStack heldItem = player.m_21120_(hand);
        if (!heldItem.m_41619_()) {
            return;
        }

        // Get the block at the position
        BlockState blockState = level.m_8055_(pos);
        Block block = blockState.m_60734_();

        // Check if this block is in our configured pickable blocks list
        if (!Config.pickableBlocks.contains(block)) {
            return;
        }

        // This branch only cancels; every change to the world and inventory happens past it.
        if (level.m_5776_()) {
            event.setCanceled(true); // Cancel on the client side as well
            return;
        }

        ItemStack blockItem = new ItemStack(block.m_5456_());
        if (blockItem.m_41619_()) {
            // Returning here leaves the event uncancelled, so the normal interaction goes ahead.
            return; // Can't pick up this block
        }

        // Handle block entities (flower pots, decorated pots, etc.)
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity != null) {
            // Save the block entity data to NBT
            CompoundTag nbtData = blockEntity.m_187482_();

            if (!nbtData.m_128456_()) {
                // Create a clean BlockEntityTag
                CompoundTag blockEntityTag = new CompoundTag();

                // Copy only the data we want to keep (exclude position and id)
                blockEntityTag.m_128391_(nbtData);

                // Remove position data and id
                // The coordinates belong to the old position, so they are dropped and the data can
                // be placed anywhere.
                blockEntityTag.m_128473_("x");
                blockEntityTag.m_128473_("y");
                blockEntityTag.m_128473_("z");
                blockEntityTag.m_128473_("id");

                // Only add the tag if there's actually data to save
                if (!blockEntityTag.m_128456_()) {
                    blockItem.m_41700_("BlockEntityTag", blockEntityTag);
                }
            }
        }

        player.m_21011_(hand, true);
        level.m_7471_(pos, false);

        // When the first call returns false, the same stack goes to the second call, so a failed
        // add does not lose the item.
        if (!player.m_150109_().m_36054_(blockItem)) {
            player.m_36176_(blockItem, false);
        }

        // Cancel the event to prevent any other block interactions
        event.setCanceled(true);
    }
}
