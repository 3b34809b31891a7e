/*
 * Checks how a held noodle hits a living target two blocks ahead: an uncharged or fully charged
 * hit pushes the target along the player's facing by set amounts and sends dust in the noodle's
 * color, and a hit at head height adds a bonk with food exhaustion and eight more particles. The
 * attack callback is also checked to do nothing for a client level, a non-living target, a hit
 * point below the head, a downward look or a non-noodle item. Each test gets a fresh level, player
 * and target, and setUp hands the player a red noodle.
 */
package com.obvarel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    private final LivingEntity target = new LivingEntity(level);

    @BeforeEach
    void setUp() throws Exception {
        Main.boot();
        // Placed along +z, so each push is read from the z component.
        target.setPos(0, 0, 2);
        hold(ModItems.BY_COLOR.get(ObvaRelColor.RED));
    }

    private void hold(Item item) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
    }

    private int particleColor(int index) {
        // Particles are read in the order they were sent; the cast expects dust.
        return ((DustParticleOptions) level.sentParticles.get(index)).color();
    }

    @Test
    void hitsKnockTheTargetAlongTheFacingByBothStrengthsWithColoredDust() {
        // Looking 30 degrees down keeps this hit off the head, so index 0 is the hit's own dust,
        // not a bonk's.
        player.setXRot(30);
        player.attack(target);
        assertEquals(1.05, target.getDeltaMovement().z, 1e-6);
        assertEquals(0xFFFF5F87, particleColor(0));

        // Zeroed so the next reading holds only the charged hit's push, 1.45 against the uncharged
        // 1.05.
        target.setDeltaMovement(Vec3.ZERO);
        for (int tick = 0; tick < 13; tick++) player.tick();
        player.attack(target);
        assertEquals(1.45, target.getDeltaMovement().z, 1e-6);

        // Cleared so index 0 belongs to the multicolored noodle's hit.
        level.sentParticles.clear();
        hold(MulticoloredNoodleRegistration.ITEM);
        target.setDeltaMovement(Vec3.ZERO);
        for (int tick = 0; tick < 6; tick++) player.tick();
        player.attack(target);
        // Sword speed: six ticks are not yet a charged hit.
        assertEquals(0.65, target.getDeltaMovement().z, 1e-6);
        int color = particleColor(0);
        // The multicolored noodle's dust takes one of the RAINBOW colors; which one is not
        // checked.
        assertTrue(Arrays.stream(MulticoloredObvaRelItem.RAINBOW).anyMatch(rgb -> rgb == color));
    }

    @Test
    void headHitBonks() {
        // With the default level look this hit lands on the head and bonks.
        player.attack(target);
        assertEquals(0.05F, player.getFoodExhaustion(), 1e-6);
        // Eight from the bonk and eight from the hit itself.
        assertEquals(16, level.sentParticles.size());
        assertEquals(0xFFFF5F87, particleColor(15));
    }

    private InteractionResult fire(Level world, Entity entity, EntityHitResult hitResult) {
        // Calls the registered listeners directly, as a main-hand attack would.
        return AttackEntityCallback.EVENT.invoker().interact(player, world, InteractionHand.MAIN_HAND, entity, hitResult);
    }

    @Test
    void onlyServerNoodleHeadHitsOnLivingTargetsBonkAndAllPass() {
        assertEquals(InteractionResult.PASS, fire(new ClientLevel(), target, null));
        // An item entity at head height is not a living target.
        assertEquals(InteractionResult.PASS, fire(level, new ItemEntity(level, 0, 1.7, 2, ItemStack.EMPTY), null));
        // A hit point at y 1.0 is below the head; the same kind of call at y 1.7 further down does
        // bonk.
        assertEquals(InteractionResult.PASS, fire(level, target, new EntityHitResult(target, new Vec3(0, 1.0, 1.7))));
        player.setXRot(30);
        // With no hit point, a 30 degree downward look does not count as a head hit.
        assertEquals(InteractionResult.PASS, fire(level, target, null));
        player.setXRot(0);
        hold(Items.STICK);
        assertEquals(InteractionResult.PASS, fire(level, target, null));
        // None of the five calls bonked: there is no exhaustion and there are no particles.
        assertEquals(0.0F, player.getFoodExhaustion());
        assertEquals(0, level.sentParticles.size());

        hold(ModItems.BY_COLOR.get(ObvaRelColor.RED));
        // A bonk still answers PASS, so later listeners and the normal attack still run.
        assertEquals(InteractionResult.PASS, fire(level, target, new EntityHitResult(target, new Vec3(0, 1.7, 1.7))));
        assertEquals(0.05F, player.getFoodExhaustion(), 1e-6);
    }
}
