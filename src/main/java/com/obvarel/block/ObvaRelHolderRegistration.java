/*
 * Holds a static block field and a register method that ObvaRelMod calls during initialization.
 */
package com.obvarel.block;

import net.minecraft.world.level.block.Block;

public final class ObvaRelHolderRegistration {
    public static Block BLOCK;

    public static void register() {
    }
}
