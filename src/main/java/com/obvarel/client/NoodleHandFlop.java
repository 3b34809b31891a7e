package com.obvarel.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemDisplayContext;

import org.joml.Quaternionf;

/**
 * Tells hand display contexts apart and bends the held noodle's pose by a bend state, about its
 * grip.
 */
public final class NoodleHandFlop {
    private NoodleHandFlop() {}

    public static boolean isFirstPerson(ItemDisplayContext context) {
        return context == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || context == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND;
    }

    public static boolean isThirdPerson(ItemDisplayContext context) {
        return context == ItemDisplayContext.THIRD_PERSON_LEFT_HAND || context == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
    }

    /** In first person the noodle bends back towards the viewer. */
    public static void applyFirstPerson(PoseStack poseStack, NoodleRenderContext.BendState state) {
        bend(poseStack, state.pitch(), state.roll());
    }

    /** In third person the noodle bends back behind the holder's swing. */
    public static void applyThirdPerson(PoseStack poseStack, NoodleRenderContext.BendState state) {
        bend(poseStack, -state.pitch(), state.roll());
    }

    private static void bend(PoseStack poseStack, float pitch, float roll) {
        poseStack.mulPose(new Quaternionf().rotationXYZ((float) Math.toRadians(pitch), 0.0F, (float) Math.toRadians(roll)));
    }
}
