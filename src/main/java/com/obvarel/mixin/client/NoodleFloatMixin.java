/*
 * Moves a held noodle up and down in a slow sine wave by translating the pose stack at the head of
 * renderItem. The phase comes from the wall clock, not game ticks. Every display context that
 * reaches renderItem gets the same offset.
 */
package com.obvarel.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obvarel.item.ObvaRelItem;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Slightly bobs pool noodle items in held hands for a floating effect.
 * Subtle ±0.03 bobbing at a 3-second cycle.
 */
@Mixin(ItemInHandRenderer.class)
public class NoodleFloatMixin {

    @Inject(method = "renderItem", at = @At("HEAD"))
    private void obvarel$applyFloat(
            LivingEntity entity, ItemStack stack, ItemDisplayContext context,
            PoseStack poseStack, SubmitNodeCollector collector,
            int lightCoords, CallbackInfo ci
    ) {
        if (!(stack.getItem() instanceof ObvaRelItem)) return;

        // The time modulo 3000 ms turns into a fraction of the cycle, then into radians. At 750 ms
        // the angle is π/2, so the bob is +0.03. At 2250 ms the bob is -0.03.
        double bob = Math.sin((System.currentTimeMillis() % 3000) / 3000f * Math.PI * 2) * 0.03;
        // Nothing pops this translation here, so it stays on the pose for the rest of this draw.
        poseStack.translate(0.0, bob, 0.0);
    }
}
