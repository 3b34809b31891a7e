// Stand-in for Fabric API's block entity type builder.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class FabricBlockEntityTypeBuilder {
    private final Factory factory;
    private final Set<Block> blocks;

    private FabricBlockEntityTypeBuilder(Factory factory, Set<Block> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public static FabricBlockEntityTypeBuilder create(Factory factory, Block... blocks) {
        return new FabricBlockEntityTypeBuilder(factory, Set.of(blocks));
    }

    public BlockEntityType build() {
        return new BlockEntityType(factory::create, blocks);
    }

    public interface Factory {
        BlockEntity create(BlockPos blockPos, BlockState blockState);
    }
}
