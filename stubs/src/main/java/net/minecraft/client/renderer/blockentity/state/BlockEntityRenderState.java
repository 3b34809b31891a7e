// Stand-in for the game's block entity render state.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityRenderState {
    /** The stand-in has no light engine: everything is lit fully. */
    private static final int FULL_BRIGHT = 0xF000F0;

    public BlockPos blockPos;
    public int lightCoords;
    public ModelFeatureRenderer.CrumblingOverlay breakProgress;

    public static void extractBase(BlockEntity blockEntity, BlockEntityRenderState state,
                                   ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        state.blockPos = blockEntity.getBlockPos();
        state.lightCoords = FULL_BRIGHT;
        state.breakProgress = crumblingOverlay;
    }
}
