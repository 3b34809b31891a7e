package com.obvarel.item;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public final class ObvaRelCombatFx {
    private static final int BONK_PARTICLE_COUNT = 8;

    private ObvaRelCombatFx() {}

    /**
     * Sends a puff of dust in the given color from the server level, spread around the top of the
     * target's head.
     */
    public static void spawnBonkParticles(ServerLevel level, LivingEntity target, int rgb) {
        // Half the hitbox width is the X and Z spread, so wider targets get a wider puff; Y spread
        // is 0.1 and speed 0.
        double spread = target.getBbWidth() / 2.0;
        level.sendParticles(new DustParticleOptions(rgb, 1.0F), target.getX(), target.getY() + target.getBbHeight(),
                target.getZ(), BONK_PARTICLE_COUNT, spread, 0.1, spread, 0.0);
    }
}
