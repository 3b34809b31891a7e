package com.obvarel.client;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Works out how far a held noodle bends from its holder's motion and swing.
 */
public final class NoodleFlopMath {
    /** Bend in degrees at full walking speed and higher. */
    private static final float MAX_MOTION_BEND = 12.0F;
    /** Bend in degrees at the middle of a swing. */
    private static final float MAX_SWING_BEND = 28.0F;
    /** Horizontal speed, in blocks per tick, that gives the full motion bend. */
    private static final double FULL_BEND_SPEED = 0.25;

    private NoodleFlopMath() {}

    /**
     * The noodle lags behind the swing, most at its middle, and trails the holder's motion; side is
     * +1 for the right hand and -1 for the left, and handScale scales the whole bend. The bend is
     * the same in both views; firstPerson only tells which one is drawn.
     */
    public static NoodleRenderContext.BendState compute(LivingEntity entity, float partialTick, float side,
                                                        float handScale, boolean firstPerson) {
        Vec3 motion = entity.getDeltaMovement();
        float speed = (float) Math.min(1.0, motion.horizontalDistance() / FULL_BEND_SPEED);
        float swingBend = (float) Math.sin(entity.getAttackAnim(partialTick) * Math.PI) * MAX_SWING_BEND;
        float pitch = (speed * MAX_MOTION_BEND + swingBend) * handScale;
        float roll = side * swingBend * 0.5F * handScale;
        return new NoodleRenderContext.BendState(pitch, roll);
    }
}
