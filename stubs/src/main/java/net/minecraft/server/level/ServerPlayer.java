// Stand-in for the game's server player: attacks and block uses as the server runs them.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** Fabric API fires its attack callback, with no hit result, before the vanilla attack runs. */
    @Override
    public void attack(Entity target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, level(), InteractionHand.MAIN_HAND, target, null) == InteractionResult.PASS) {
            super.attack(target);
        }
    }

    /** A right click on a block: the held item first, then the empty main hand when the block asks for it. */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        BlockState state = level().getBlockState(hit.getBlockPos());
        InteractionResult result = state.useItemOn(getItemInHand(hand), level(), this, hand, hit);
        if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
            return state.useWithoutItem(level(), this, hit);
        }
        // A pass here ends the use; the game would then try the held item's own use.
        return result;
    }

    public void destroyBlock(BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        state.getBlock().playerWillDestroy(level(), pos, state, this);
        level().removeBlock(pos, false);
    }
}
