// Stand-in for the game's server level: it updates its clients and keeps the particles it sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public final List<Level> clients = new ArrayList<>();
    public final List<ParticleOptions> sentParticles = new ArrayList<>();

    @Override
    public boolean isClientSide() {
        return false;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        clients.forEach(client -> client.setBlock(pos, state, flags));
        return super.setBlock(pos, state, flags);
    }

    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = getBlockEntity(pos);
        Packet packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
        if (packet != null) clients.forEach(packet::handle);
    }

    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count,
                             double xDist, double yDist, double zDist, double speed) {
        for (int i = 0; i < count; i++) sentParticles.add(particle);
        // Returns the count here; the game returns how many players it sent the particles to.
        return count;
    }
}
