// Stand-in for the game's block entity renderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Not generic here, unlike the game's interface, which is typed by its block entity and its render
 * state.
 */
public interface BlockEntityRenderer {
    BlockEntityRenderState createRenderState();

    void extractRenderState(BlockEntity blockEntity, BlockEntityRenderState state, float partialTick, Vec3 cameraPosition,
                            ModelFeatureRenderer.CrumblingOverlay crumblingOverlay);

    void submit(BlockEntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera);
}
