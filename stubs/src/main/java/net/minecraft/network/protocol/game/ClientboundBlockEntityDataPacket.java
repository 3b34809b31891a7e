// Stand-in for the game's block entity update packet.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) implements Packet {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        // No registry lookup is passed here; the game passes the level's registries.
        return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getUpdateTag(null));
    }

    @Override
    public void handle(Level clientLevel) {
        BlockEntity blockEntity = clientLevel.getBlockEntity(pos);
        if (blockEntity != null) blockEntity.loadWithComponents(tag);
    }
}
