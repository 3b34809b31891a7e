/*
 * Supplies the game a GarbageCanBlockEntityRenderer, built from the renderer context that carries
 * its item model resolver.
 */
package com.obvarel.block;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public final class GarbageCanRendererProvider implements BlockEntityRendererProvider {
    @Override
    public BlockEntityRenderer create(Context context) {
        return new GarbageCanBlockEntityRenderer(context);
    }
}
