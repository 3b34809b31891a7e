/*
 * Block that stacks ObvaRelItem items one at a time into its GarbageCanBlockEntity. Using such an
 * item adds one; using the block any other way pops the most recently added item out above it; a
 * player breaking it drops every stored item. Interactions change the entity only on the server,
 * then mark it changed and send a block update so clients redraw the pile.
 */
package com.obvarel.block;

import com.obvarel.item.ObvaRelItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class GarbageCanBlock extends Block implements EntityBlock {
    public GarbageCanBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack itemStack, BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // Any other held item yields TRY_WITH_EMPTY_HAND, so the game falls back to useWithoutItem
        // and the click removes the top item instead.
        if (!(itemStack.getItem() instanceof ObvaRelItem))
            return InteractionResult.TRY_WITH_EMPTY_HAND;

        // The client changes nothing and just returns SUCCESS; the server's block update later
        // brings it the new contents.
        if (!level.isClientSide()) {
            BlockEntity blockentity = level.getBlockEntity(blockPos);
            if (blockentity instanceof GarbageCanBlockEntity garbageCanBlockEntity) {
                if (garbageCanBlockEntity.addNoodle(itemStack)) {
                    // The held stack shrinks only when addNoodle accepted the item; a full can
                    // leaves it untouched, though SUCCESS is still returned.
                    itemStack.shrink(1);
                    garbageCanBlockEntity.setChanged();
                    level.sendBlockUpdated(blockPos, blockState, blockState, Block.UPDATE_ALL);
                }
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState blockState, Level level, BlockPos blockPos, Player player, BlockHitResult blockHitResult) {
        if (!level.isClientSide()) {
            BlockEntity blockentity = level.getBlockEntity(blockPos);
            if (blockentity instanceof GarbageCanBlockEntity garbageCanBlockEntity) {
                ItemStack noodle = garbageCanBlockEntity.removeTopNoodle();
                if (!noodle.isEmpty()) {
                    // Dropped one block above so the item spawns on top of the can rather than
                    // inside it.
                    Block.popResource(level, blockPos.above(), noodle);
                    garbageCanBlockEntity.setChanged();
                    level.sendBlockUpdated(blockPos, blockState, blockState, Block.UPDATE_ALL);
                }
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new GarbageCanBlockEntity(blockPos, blockState);
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos blockPos, BlockState blockState, Player player) {
        if (!level.isClientSide()) {
            BlockEntity blockentity = level.getBlockEntity(blockPos);
            if (blockentity instanceof GarbageCanBlockEntity garbageCanBlockEntity) {
                // Each removeTopNoodle call lowers the count by one, so the loop ends after count
                // passes. This runs before super so the items drop while the block entity still
                // exists.
                while (garbageCanBlockEntity.getNoodleCount() > 0) {
                    ItemStack noodle = garbageCanBlockEntity.removeTopNoodle();
                    if (!noodle.isEmpty()) {
                        Block.popResource(level, blockPos.above(), noodle);
                    }
                }
            }
        }

        return super.playerWillDestroy(level, blockPos, blockState, player);
    }
}
