/*
 * Client-side snapshot of a garbage can: the item count and one ItemStackRenderState per slot,
 * filled by GarbageCanBlockEntityRenderer.extractRenderState and read by its submit.
 */
package com.obvarel.block;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

public class GarbageCanRenderState extends BlockEntityRenderState {
    public ItemStackRenderState[] noodles = new ItemStackRenderState[9];
    public int count;

    public GarbageCanRenderState() {
        // Every slot is created up front so extraction can clear or update it without null checks.
        noodles[0] = new ItemStackRenderState();
        noodles[1] = new ItemStackRenderState();
        noodles[2] = new ItemStackRenderState();
        noodles[3] = new ItemStackRenderState();
        noodles[4] = new ItemStackRenderState();
        noodles[5] = new ItemStackRenderState();
        noodles[6] = new ItemStackRenderState();
        noodles[7] = new ItemStackRenderState();
        noodles[8] = new ItemStackRenderState();
    }
}
