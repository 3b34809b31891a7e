/*
 * Gives a pool noodle sword-style properties on the wood tool material, with no extra damage and
 * an attack speed modifier of -2.4, plus a weapon component and a fixed attack range. ModItems and
 * MulticoloredNoodleRegistration both call apply, so a change here alters every noodle.
 */
package com.obvarel.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.AttackRange;
import net.minecraft.world.item.component.Weapon;

public final class ObvaRelItemProperties {
    private static final float ATTACK_DAMAGE_BONUS = 0.0F;
    private static final float ATTACK_SPEED_MODIFIER = -2.4F;
    private static final AttackRange NOODLE_ATTACK_RANGE = new AttackRange(0.0F, 4.5F, 0.0F, 4.5F, 0.0F, 1.0F);

    private ObvaRelItemProperties() {}

    public static Item.Properties apply(Item.Properties properties) {
        return ToolMaterial.WOOD
                .applySwordProperties(properties, ATTACK_DAMAGE_BONUS, ATTACK_SPEED_MODIFIER)
                .component(DataComponents.WEAPON, new Weapon(0))
                .component(DataComponents.ATTACK_RANGE, NOODLE_ATTACK_RANGE);
    }
}
