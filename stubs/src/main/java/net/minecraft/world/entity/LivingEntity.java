// Stand-in for the game's living entity: held items, knockback and the swing animation.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private static final int SWING_DURATION = 6;

    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private boolean swinging;
    private int swingTime;
    private float attackAnim;
    private float oAttackAnim;

    public LivingEntity(Level level) {
        super(level, 0.6F, 1.8F, 1.62F);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    /** Pushes away from (x, z): half the old horizontal motion is kept and the push added. */
    public void knockback(double strength, double x, double z) {
        if (strength <= 0) return;
        double length = Math.sqrt(x * x + z * z);
        Vec3 motion = getDeltaMovement();
        // The vertical motion always stays as it was and no knockback resistance is applied,
        // unlike the game, which also lifts an entity standing on the ground.
        setDeltaMovement(motion.x / 2 - x / length * strength, motion.y, motion.z / 2 - z / length * strength);
    }

    /**
     * The hand is ignored and the swing always restarts, whereas the game records the swinging
     * arm.
     */
    public void swing(InteractionHand hand) {
        swinging = true;
        swingTime = -1;
    }

    @Override
    public void tick() {
        super.tick();
        oAttackAnim = attackAnim;
        if (swinging && ++swingTime >= SWING_DURATION) {
            swinging = false;
            swingTime = 0;
        }
        attackAnim = (float) swingTime / SWING_DURATION;
    }

    public float getAttackAnim(float partialTick) {
        return oAttackAnim + (attackAnim - oAttackAnim) * partialTick;
    }
}
