// Stand-in for Forge's player interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class RightClickBlock {
        public Player player;
        public Level level;
        public BlockPos pos;
        public InteractionHand hand;
        public boolean canceled;

        public Player getEntity() {
            return player;
        }

        /**
         * Reads a separate field here, while Forge returns the player's own level.
         */
        public Level getLevel() {
            return level;
        }

        public BlockPos getPos() {
            return pos;
        }

        public InteractionHand getHand() {
            return hand;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }
    }
}
