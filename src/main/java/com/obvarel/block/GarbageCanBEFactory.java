/*
 * Factory handed to the Fabric block entity type builder so the game can build a
 * GarbageCanBlockEntity for a given position and block state.
 */
package com.obvarel.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class GarbageCanBEFactory implements FabricBlockEntityTypeBuilder.Factory {
	@Override
	public BlockEntity create(BlockPos blockPos, BlockState blockState) {
		return new GarbageCanBlockEntity(blockPos, blockState);
	}
}
