package com.obvarel.item;

import net.minecraft.world.item.Item;

/** Picks a random rainbow color for the bonk particles on each hit. */
public final class MulticoloredObvaRelItem extends ObvaRelItem {
    /**
     * Holds exactly nine entries because hurtEnemy indexes with random()*9; it matches
     * ObvaRelColor's particle colors in order.
     */
    static final int[] RAINBOW = {
            0xFFFFFFFF,
            0xFFFF5F87,
            0xFFFFC878,
            0xFFFFF95F,
            0xFFC8FF69,
            0xFF78FAFF,
            0xFF8CB9FF,
            0xFFF696FF,
            0xFFFF96DC
    };

    public MulticoloredObvaRelItem(ObvaRelColor color, Item.Properties properties) {
        super(color, properties);
    }
}
