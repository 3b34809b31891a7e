// Stand-in for the game's client: level, partial tick, item and block entity rendering.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level = new ClientLevel();
    public float partialTick;
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer(itemModelResolver);
    private final Map<BlockEntityType, BlockEntityRenderer> blockEntityRenderers = new HashMap<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public DeltaTracker getDeltaTracker() {
        return runsNormally -> partialTick;
    }

    public ItemInHandRenderer getItemInHandRenderer() {
        return itemInHandRenderer;
    }

    public void submitBlockEntities(PoseStack poseStack, SubmitNodeCollector collector) {
        for (BlockEntity blockEntity : level.getBlockEntities()) {
            BlockEntityRenderer renderer = blockEntityRenderers.computeIfAbsent(blockEntity.getType(), type -> {
                BlockEntityRendererProvider provider = BlockEntityRendererRegistry.get(type);
                return provider == null ? null : provider.create(new BlockEntityRendererProvider.Context(itemModelResolver));
            });
            if (renderer == null) continue;
            BlockEntityRenderState state = renderer.createRenderState();
            // The camera position is always the origin and there is no crumbling overlay here,
            // unlike the game, which passes the camera's real position and any break progress.
            renderer.extractRenderState(blockEntity, state, partialTick, Vec3.ZERO, null);
            poseStack.pushPose();
            poseStack.translate(blockEntity.getBlockPos().x(), blockEntity.getBlockPos().y(), blockEntity.getBlockPos().z());
            renderer.submit(state, poseStack, collector, new CameraRenderState());
            poseStack.popPose();
        }
    }
}
