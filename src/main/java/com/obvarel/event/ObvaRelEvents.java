package com.obvarel.event;

import com.obvarel.item.ObvaRelCombatFx;
import com.obvarel.item.ObvaRelItem;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class ObvaRelEvents {
    private ObvaRelEvents() {}

    public static void register() {
        // Every branch returns PASS, so vanilla attack handling always runs and this only adds
        // effects.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Effects are applied on the server only, and non-living targets are ignored.
            if (world.isClientSide() || !(entity instanceof LivingEntity living)) {
                return InteractionResult.PASS;
            }
            ItemStack stack = player.getItemInHand(hand);
            if (!(stack.getItem() instanceof ObvaRelItem noodle)) {
                return InteractionResult.PASS;
            }
            // The server passes no hit result; the hit is then where the attacker's line of sight
            // from its eyes meets the target's box.
            Vec3 eyes = player.getEyePosition();
            Vec3 hit = hitResult != null ? hitResult.getLocation()
                    : living.getBoundingBox().clip(eyes, eyes.add(player.getLookAngle().scale(8.0))).orElse(null);
            if (hit != null) {
                // The threshold is 85% of eye height above the feet; an eye height of 1.62 puts it
                // about 1.38 above getY().
                // Hits near the top of the head count as a bonk
                if (hit.y > living.getY() + living.getEyeHeight() * 0.85) {
                    if (world instanceof ServerLevel serverLevel) {
                        ObvaRelCombatFx.spawnBonkParticles(serverLevel, living, noodle.noodleColor().particleRgb());
                    }
                    // Small hunger cost charged for each head bonk.
                    player.causeFoodExhaustion(0.05F);
                }
            }
            return InteractionResult.PASS;
        });
    }
}
