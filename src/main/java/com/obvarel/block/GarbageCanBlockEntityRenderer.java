/*
 * Client renderer that shows the stored items lying on top of the garbage can in a three-by-three
 * grid. extractRenderState copies the entity's count into a GarbageCanRenderState, resolves an
 * item model for each occupied slot and clears the rest. submit then draws only from that render
 * state and never touches the block entity. Slots fill row by row, so slot i sits at column i mod
 * 3 and row i divided by 3.
 */
package com.obvarel.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public final class GarbageCanBlockEntityRenderer implements BlockEntityRenderer {
    /**
     * Taken from the renderer context; turns an ItemStack into the item models kept in the render
     * state.
     */
    private final ItemModelResolver itemModelResolver;

    public GarbageCanBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        itemModelResolver = context.itemModelResolver();
    }

    @Override
    public BlockEntityRenderState createRenderState() {
        return new GarbageCanRenderState();
    }

    @Override
    public void extractRenderState(BlockEntity blockEntity, BlockEntityRenderState blockEntityRenderState, float partialTick, Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        // Fills the shared base state first, including the lightCoords that submit reads.
        BlockEntityRenderState.extractBase(blockEntity, blockEntityRenderState, crumblingOverlay);
        // Both casts rely on this renderer being bound to the garbage can block entity type and on
        // createRenderState building a GarbageCanRenderState.
        GarbageCanBlockEntity garbageCanBlockEntity = (GarbageCanBlockEntity) blockEntity;
        GarbageCanRenderState garbageCanRenderState = (GarbageCanRenderState) blockEntityRenderState;

        garbageCanRenderState.count = garbageCanBlockEntity.getNoodleCount();
        // A slot is cleared when its index is at or past count, so a reused render state keeps no
        // model for a removed item; for example count 2 updates slots 0 and 1 and clears 2 through
        // 8.
        if (0 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[0].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[0], garbageCanBlockEntity.getNoodle(0), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        if (1 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[1].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[1], garbageCanBlockEntity.getNoodle(1), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        if (2 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[2].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[2], garbageCanBlockEntity.getNoodle(2), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        if (3 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[3].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[3], garbageCanBlockEntity.getNoodle(3), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        if (4 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[4].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[4], garbageCanBlockEntity.getNoodle(4), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        if (5 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[5].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[5], garbageCanBlockEntity.getNoodle(5), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        if (6 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[6].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[6], garbageCanBlockEntity.getNoodle(6), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        if (7 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[7].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[7], garbageCanBlockEntity.getNoodle(7), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
        // The ninth slot is cleared unless count is 9, the block entity's capacity.
        if (8 >= garbageCanRenderState.count)
            garbageCanRenderState.noodles[8].clear();
        else
            itemModelResolver.updateForTopItem(garbageCanRenderState.noodles[8], garbageCanBlockEntity.getNoodle(8), ItemDisplayContext.NONE, blockEntity.getLevel(), null, 0);
    }

    @Override
    public void submit(BlockEntityRenderState blockEntityRenderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        GarbageCanRenderState garbageCanRenderState = (GarbageCanRenderState) blockEntityRenderState;
        // One light value, read once, is used for all nine items.
        int lightCoords = blockEntityRenderState.lightCoords;

        // Bottom Left
        if (0 < garbageCanRenderState.count) {
            // Push and pop keep each translation local, so every item is offset from the block
            // origin rather than from the previous item.
            poseStack.pushPose();
            // y 1 is the block's top face; x is 0.25 plus 0.25 times column and z is 0.25 plus
            // 0.25 times row, so slot 5 lands at x 0.75, z 0.5.
            poseStack.translate(0.25d, 1d, 0.25d);
            // Each item is drawn with no damage overlay, using the light sampled for the block.
            garbageCanRenderState.noodles[0].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Bottom Middle
        if (1 < garbageCanRenderState.count) {
            poseStack.pushPose();
            poseStack.translate(0.5d, 1d, 0.25d);
            garbageCanRenderState.noodles[1].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Bottom Right
        if (2 < garbageCanRenderState.count) {
            poseStack.pushPose();
            poseStack.translate(0.75d, 1d, 0.25d);
            garbageCanRenderState.noodles[2].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Middle Left
        if (3 < garbageCanRenderState.count) {
            poseStack.pushPose();
            poseStack.translate(0.25d, 1d, 0.5d);
            garbageCanRenderState.noodles[3].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Middle Middle
        if (4 < garbageCanRenderState.count) {
            // Slot 4 is the grid center, half a block in on both x and z.
            poseStack.pushPose();
            poseStack.translate(0.5d, 1d, 0.5d);
            garbageCanRenderState.noodles[4].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Middle Right
        if (5 < garbageCanRenderState.count) {
            poseStack.pushPose();
            poseStack.translate(0.75d, 1d, 0.5d);
            garbageCanRenderState.noodles[5].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Top Left
        if (6 < garbageCanRenderState.count) {
            poseStack.pushPose();
            poseStack.translate(0.25d, 1d, 0.75d);
            garbageCanRenderState.noodles[6].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Top Middle
        if (7 < garbageCanRenderState.count) {
            poseStack.pushPose();
            poseStack.translate(0.5d, 1d, 0.75d);
            garbageCanRenderState.noodles[7].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
        // Top Right
        if (8 < garbageCanRenderState.count) {
            poseStack.pushPose();
            poseStack.translate(0.75d, 1d, 0.75d);
            garbageCanRenderState.noodles[8].submit(poseStack, submitNodeCollector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }
}
