// Stand-in for the game's player: the attack strength ticker, the vanilla attack and food exhaustion.
package net.minecraft.world.entity.player;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final float BASE_ATTACK_SPEED = 4.0F;

    private int attackStrengthTicker;
    private float foodExhaustion;

    public Player(Level level) {
        super(level);
    }

    @Override
    public void tick() {
        super.tick();
        attackStrengthTicker++;
    }

    /** Ticks until a full-strength attack: 20 over the attack speed, 4 plus the held item's modifier. */
    public float getCurrentItemAttackStrengthDelay() {
        Float modifier = getMainHandItem().get(DataComponents.ATTACK_SPEED);
        return 20.0F / (BASE_ATTACK_SPEED + (modifier == null ? 0.0F : modifier));
    }

    public float getAttackStrengthScale(float partialTick) {
        return Math.clamp((attackStrengthTicker + partialTick) / getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
    }

    public void attack(Entity target) {
        ItemStack stack = getMainHandItem();
        if (target instanceof LivingEntity living && !stack.isEmpty()) {
            // No damage, knockback or food exhaustion is applied here, unlike the game's attack;
            // only the item's hurtEnemy hook runs.
            stack.getItem().hurtEnemy(stack, living, this);
        }
        attackStrengthTicker = 0;
    }

    public void causeFoodExhaustion(float exhaustion) {
        foodExhaustion += exhaustion;
    }

    public float getFoodExhaustion() {
        return foodExhaustion;
    }
}
