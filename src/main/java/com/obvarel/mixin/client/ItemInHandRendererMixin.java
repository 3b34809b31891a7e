/*
 * Bends a held pool noodle item by changing the pose just before ItemInHandRenderer draws it. One
 * injection runs at the head of renderItem, computes a bend state from the entity, partial tick,
 * hand side and perspective, stores it in NoodleRenderContext and transforms the pose stack. The
 * other runs at each return of renderItem and clears that shared context, so the state only lives
 * for one item draw.
 */
package com.obvarel.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obvarel.client.NoodleFlopMath;
import com.obvarel.client.NoodleHandFlop;
import com.obvarel.client.NoodleRenderContext;
import com.obvarel.item.ObvaRelItem;

import net.minecraft.client.Minecraft;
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
 * Bends pool noodles held in first or third person by applying a flop
 * transform to the pose before the item renders, and clears the noodle
 * render context once rendering returns.
 */
@Mixin(ItemInHandRenderer.class)
public class ItemInHandRendererMixin {

    /**
     * Ends early for non-noodle items and for display contexts other than the first or third
     * person hands, leaving the pose untouched.
     */
    @Inject(method = "renderItem", at = @At("HEAD"))
    private void obvarel$beginNoodleFlop(
            LivingEntity entity,
            ItemStack itemStack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            CallbackInfo ci
    ) {
        if (!(itemStack.getItem() instanceof ObvaRelItem)) return;

        boolean firstPerson = NoodleHandFlop.isFirstPerson(displayContext);
        boolean thirdPerson = NoodleHandFlop.isThirdPerson(displayContext);
        if (!firstPerson && !thirdPerson) return;

        // This is the fraction of the current tick that has elapsed, so the bend can be smoothed
        // between game ticks.
        float partialTick = Minecraft.getInstance().getDeltaTracker().getGameTimeDeltaPartialTick(true);

        // Third-person hands get a smaller scale (0.82) than first person (1.0).
        float handScale = firstPerson ? 1.0F : 0.82F;
        boolean rightSide = displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                || displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
        // The sign mirrors the bend for each hand: THIRD_PERSON_LEFT_HAND gives side -1 and
        // handScale 0.82, and FIRST_PERSON_RIGHT_HAND gives side 1 and handScale 1.0.
        float side = rightSide ? 1.0F : -1.0F;

        // Compute the bend state for this hand and perspective.
        NoodleRenderContext.BendState state = NoodleFlopMath.compute(
                entity, partialTick, side, handScale, firstPerson);
        // The state is stored before the pose is changed, so it stays readable for the rest of
        // this renderItem call until the RETURN hook clears it.
        NoodleRenderContext.set(state);

        if (firstPerson) {
            NoodleHandFlop.applyFirstPerson(poseStack, state);
        } else {
            NoodleHandFlop.applyThirdPerson(poseStack, state);
        }
    }

    /**
     * Runs for every item, not only noodles, so no bend state is left over from one renderItem
     * call into the next.
     */
    @Inject(method = "renderItem", at = @At("RETURN"))
    private void obvarel$endNoodleFlop(
            LivingEntity entity,
            ItemStack itemStack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            CallbackInfo ci
    ) {
        NoodleRenderContext.clear();
    }
}
