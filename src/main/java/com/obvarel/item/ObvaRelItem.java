/*
 * Pool noodle item that, on each hit, pushes the target along the attacker's facing with its
 * color's knockback, using a stronger value when a player's attack is nearly charged, and spawns
 * bonk particles on the server. Its tooltip shows the compat-dependent line, both knockback values
 * to one decimal place, and a swing hint. For the white base noodle it also shows a dye hint.
 */
package com.obvarel.item;

import com.obvarel.compat.JegCompat;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class ObvaRelItem extends Item {
    private final ObvaRelColor color;

    public ObvaRelItem(ObvaRelColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    public ObvaRelColor noodleColor() {
        return color;
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.hurtEnemy(stack, target, attacker);
        // An attack strength scale above 0.9 picks the charged value, and non-player attackers
        // always get the plain one. For RED that is 1.45 instead of 1.05.
        float knockback = attacker instanceof Player player
                && player.getAttackStrengthScale(0.0F) > 0.9F
                ? color.chargedKnockback()
                : color.knockback();
        // Converts yaw from degrees to radians. knockback pushes opposite to (x, z), so yaw 0
        // gives x 0 and z -1 and pushes the target toward +z, the way a yaw-0 entity faces.
        float yaw = attacker.getYRot() * ((float) Math.PI / 180F);
        double x = Math.sin(yaw);
        double z = -Math.cos(yaw);
        target.knockback(knockback, x, z);
        if (attacker.level() instanceof ServerLevel serverLevel) {
            // The multicolored noodle picks one of RAINBOW's nine colors at random on each hit.
            // Math.random()*9 truncates to an index from 0 to 8. Every other noodle uses its own
            // color's particle color.
            int bonkColor = this instanceof MulticoloredObvaRelItem
                    ? MulticoloredObvaRelItem.RAINBOW[(int)(Math.random()*9)]
                    : this.color.particleRgb();
            ObvaRelCombatFx.spawnBonkParticles(serverLevel, target, bonkColor);
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay displayComponent,
                                Consumer<Component> textConsumer, TooltipFlag tooltipFlag) {
        textConsumer.accept(Component.translatable(JegCompat.bonusTooltipKey())
                .withStyle(ChatFormatting.AQUA));
        textConsumer.accept(Component.translatable(
                        "item.obvarel.pool_noodle.knockback_hint",
                        String.format("%.1f", color.knockback()),
                        String.format("%.1f", color.chargedKnockback())
                )
                .withStyle(ChatFormatting.DARK_GREEN));
        textConsumer.accept(Component.translatable("item.obvarel.pool_noodle.whip_hint")
                .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        if (color.isBaseColor()) {
            textConsumer.accept(Component.translatable("item.obvarel.pool_noodle.dye_hint")
                    .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
    }
}
