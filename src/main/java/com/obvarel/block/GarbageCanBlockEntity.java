/*
 * Block entity keeping up to nine single-item stacks as a stack. addNoodle pushes at index count
 * and removeTopNoodle pops from count minus one, so slots below count hold the pushed items and
 * the rest hold ItemStack.EMPTY. Saving writes count plus keys n0 to n8 for occupied slots only.
 * The update tag and packet reuse that saved data so clients see the same contents.
 */
package com.obvarel.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class GarbageCanBlockEntity extends BlockEntity {
    /**
     * Nine fixed slots whose entries are never null, since the constructor and every reset use
     * ItemStack.EMPTY.
     */
    private ItemStack[] noodles;
    /**
     * Number of occupied slots and also the index of the next free one; addNoodle keeps it within
     * 0 to 9.
     */
    private int count;

    public GarbageCanBlockEntity(BlockPos pos, BlockState state) {
        super(GarbageCanRegistration.BLOCK_ENTITY_TYPE, pos, state);
        noodles = new ItemStack[9];
        noodles[0] = ItemStack.EMPTY;
        noodles[1] = ItemStack.EMPTY;
        noodles[2] = ItemStack.EMPTY;
        noodles[3] = ItemStack.EMPTY;
        noodles[4] = ItemStack.EMPTY;
        noodles[5] = ItemStack.EMPTY;
        noodles[6] = ItemStack.EMPTY;
        noodles[7] = ItemStack.EMPTY;
        noodles[8] = ItemStack.EMPTY;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);

        output.putInt("count", count);
        // Only the first count slots are written; for example count 2 stores n0 and n1 and omits
        // n2 to n8.
        if (count > 0) {
            output.store("n0", ItemStack.CODEC, noodles[0]);
        }
        if (count > 1) {
            output.store("n1", ItemStack.CODEC, noodles[1]);
        }
        if (count > 2) {
            output.store("n2", ItemStack.CODEC, noodles[2]);
        }
        if (count > 3) {
            output.store("n3", ItemStack.CODEC, noodles[3]);
        }
        if (count > 4) {
            output.store("n4", ItemStack.CODEC, noodles[4]);
        }
        if (count > 5) {
            output.store("n5", ItemStack.CODEC, noodles[5]);
        }
        if (count > 6) {
            output.store("n6", ItemStack.CODEC, noodles[6]);
        }
        if (count > 7) {
            output.store("n7", ItemStack.CODEC, noodles[7]);
        }
        if (count > 8) {
            output.store("n8", ItemStack.CODEC, noodles[8]);
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        // A missing count loads as 0. Every slot at or above count is reset to EMPTY so entries
        // from earlier contents vanish, and a missing nN key also yields EMPTY.
        count = input.getIntOr("count", 0);
        if (count > 0) {
            noodles[0] = input.read("n0", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[0] = ItemStack.EMPTY;
        }
        if (count > 1) {
            noodles[1] = input.read("n1", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[1] = ItemStack.EMPTY;
        }
        if (count > 2) {
            noodles[2] = input.read("n2", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[2] = ItemStack.EMPTY;
        }
        if (count > 3) {
            noodles[3] = input.read("n3", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[3] = ItemStack.EMPTY;
        }
        if (count > 4) {
            noodles[4] = input.read("n4", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[4] = ItemStack.EMPTY;
        }
        if (count > 5) {
            noodles[5] = input.read("n5", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[5] = ItemStack.EMPTY;
        }
        if (count > 6) {
            noodles[6] = input.read("n6", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[6] = ItemStack.EMPTY;
        }
        if (count > 7) {
            noodles[7] = input.read("n7", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[7] = ItemStack.EMPTY;
        }
        if (count > 8) {
            noodles[8] = input.read("n8", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        } else {
            noodles[8] = ItemStack.EMPTY;
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The initial chunk sync sends the full saved data, including count and the stored stacks.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet getUpdatePacket() {
        // Packet sent after sendBlockUpdated; its contents come from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public boolean addNoodle(ItemStack noodle) {
        if (count < 9) {
            // Stores a one-item copy, so later changes to the player's stack do not reach the
            // slot. With count 3 the copy goes to slot 3 and count becomes 4; at count 9 nothing
            // changes and false tells the caller not to shrink the held stack.
            noodles[count] = noodle.copyWithCount(1);
            count++;
            return true;
        }
        return false;
    }

    public ItemStack removeTopNoodle() {
        // Last in, first out: count 4 drops to 3 and slot 3 is returned and emptied; an empty can
        // returns EMPTY.
        if (count > 0) {
            count--;
            ItemStack noodle = noodles[count];
            noodles[count] = ItemStack.EMPTY;
            return noodle;
        }
        return ItemStack.EMPTY;
    }

    public ItemStack getNoodle(int index) {
        // Indices outside 0 to count minus 1 give EMPTY, so the renderer may ask for any of the
        // nine slots.
        if (index < 0 || index >= count)
            return ItemStack.EMPTY;
        return noodles[index];
    }

    public int getNoodleCount() {
        return count;
    }
}
