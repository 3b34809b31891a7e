/*
 * Lets code call private methods of one item render layer by casting the layer to this interface.
 */
package com.obvarel.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invokes methods on {@link ItemStackRenderState.LayerRenderState}
 * ({@code submit}, {@code applyTransform}).
 */
@Mixin(ItemStackRenderState.LayerRenderState.class)
public interface LayerRenderStateInvoker {

    /**
     * Submits the layer for drawing, using the given pose, light, overlay and outline values.
     */
    @Invoker("submit")
    void obvarel$submit(
            PoseStack poseStack,
            SubmitNodeCollector collector,
            int lightCoords,
            int overlayCoords,
            int outlineColor);

    /**
     * Applies the layer's own transform to the given pose entry.
     */
    @Invoker("applyTransform")
    void obvarel$applyTransform(PoseStack.Pose pose);
}
