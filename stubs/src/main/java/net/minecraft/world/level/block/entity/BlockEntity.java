// Stand-in for the game's block entity: its place, its saved data and its update to clients.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class BlockEntity {
    private final BlockEntityType type;
    private final BlockPos worldPosition;
    private Level level;

    public BlockEntity(BlockEntityType type, BlockPos pos, BlockState state) {
        this.type = type;
        // The state argument is dropped here, whereas the game keeps it for the block entity's
        // getBlockState.
        this.worldPosition = pos;
    }

    public BlockEntityType getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }

    /** The stand-in saves only when asked, so there is nothing to mark. */
    public void setChanged() {
    }

    protected void saveAdditional(ValueOutput output) {
    }

    protected void loadAdditional(ValueInput input) {
    }

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag);
        return tag;
    }

    public final void loadWithComponents(ValueInput input) {
        // Only loadAdditional runs here, whereas the game also reads the saved data components.
        loadAdditional(input);
    }

    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return new CompoundTag();
    }

    public Packet getUpdatePacket() {
        return null;
    }
}
