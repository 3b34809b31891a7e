package com.obvarel.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Holds up to nine single noodles as a stack: slots below count are filled, slots from count up
 * are EMPTY.
 */
public class GarbageCanBlockEntity extends BlockEntity {
    private ItemStack[] noodles;
    private int count;

    public GarbageCanBlockEntity(BlockPos pos, BlockState state) {
        super(GarbageCanRegistration.BLOCK_ENTITY_TYPE, pos, state);
        // Every slot starts as EMPTY rather than null so getNoodle and the renderer never see
        // null.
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
        if (count > 0) {
            output.putString("n0", BuiltInRegistries.ITEM.getKey(noodles[0].getItem()).toString());
        }
        if (count > 1) {
            output.putString("n1", BuiltInRegistries.ITEM.getKey(noodles[1].getItem()).toString());
        }
        if (count > 2) {
            output.putString("n2", BuiltInRegistries.ITEM.getKey(noodles[2].getItem()).toString());
        }
        if (count > 3) {
            output.putString("n3", BuiltInRegistries.ITEM.getKey(noodles[3].getItem()).toString());
        }
        if (count > 4) {
            output.putString("n4", BuiltInRegistries.ITEM.getKey(noodles[4].getItem()).toString());
        }
        if (count > 5) {
            output.putString("n5", BuiltInRegistries.ITEM.getKey(noodles[5].getItem()).toString());
        }
        if (count > 6) {
            output.putString("n6", BuiltInRegistries.ITEM.getKey(noodles[6].getItem()).toString());
        }
        if (count > 7) {
            output.putString("n7", BuiltInRegistries.ITEM.getKey(noodles[7].getItem()).toString());
        }
        if (count > 8) {
            output.putString("n8", BuiltInRegistries.ITEM.getKey(noodles[8].getItem()).toString());
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        // A stored count above 9 is not clamped; addNoodle then rejects further noodles since
        // count is not below 9.
        count = input.getIntOr("count", 0);
        if (count > 0) {
            // A missing key falls back to an empty id string, which is then parsed as an
            // identifier.
            String str0 = input.getStringOr("n0", "");
            noodles[0] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str0)));
        } else {
            noodles[0] = ItemStack.EMPTY;
        }
        if (count > 1) {
            String str1 = input.getStringOr("n1", "");
            noodles[1] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str1)));
        } else {
            noodles[1] = ItemStack.EMPTY;
        }
        if (count > 2) {
            String str2 = input.getStringOr("n2", "");
            noodles[2] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str2)));
        } else {
            noodles[2] = ItemStack.EMPTY;
        }
        if (count > 3) {
            String str3 = input.getStringOr("n3", "");
            noodles[3] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str3)));
        } else {
            noodles[3] = ItemStack.EMPTY;
        }
        if (count > 4) {
            String str4 = input.getStringOr("n4", "");
            noodles[4] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str4)));
        } else {
            noodles[4] = ItemStack.EMPTY;
        }
        if (count > 5) {
            String str5 = input.getStringOr("n5", "");
            noodles[5] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str5)));
        } else {
            noodles[5] = ItemStack.EMPTY;
        }
        if (count > 6) {
            String str6 = input.getStringOr("n6", "");
            noodles[6] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str6)));
        } else {
            noodles[6] = ItemStack.EMPTY;
        }
        if (count > 7) {
            String str7 = input.getStringOr("n7", "");
            noodles[7] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str7)));
        } else {
            noodles[7] = ItemStack.EMPTY;
        }
        if (count > 8) {
            String str8 = input.getStringOr("n8", "");
            noodles[8] = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(str8)));
        } else {
            noodles[8] = ItemStack.EMPTY;
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full saved data goes into the chunk update tag so clients receive the noodle list on
        // load.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public boolean addNoodle(ItemStack noodle) {
        // Capacity is nine, matching the 3x3 grid the renderer draws.
        if (count < 9) {
            // Stores a single copy, so shrinking the player's stack afterwards does not alter the
            // stored noodle.
            noodles[count] = noodle.copyWithCount(1);
            count++;
            return true;
        }
        return false;
    }

    /**
     * Returns the last-added noodle, or EMPTY when the can is empty.
     */
    public ItemStack removeTopNoodle() {
        if (count > 0) {
            count--;
            ItemStack noodle = noodles[count];
            noodles[count] = ItemStack.EMPTY;
            return noodle;
        }
        return ItemStack.EMPTY;
    }

    public ItemStack getNoodle(int index) {
        // Out-of-range indexes, including slots above count, yield EMPTY instead of throwing.
        if (index < 0 || index >= count)
            return ItemStack.EMPTY;
        return noodles[index];
    }

    public int getNoodleCount() {
        return count;
    }
}
