// Stand-in for the game's item data components that the mod and the host use.
package net.minecraft.core.component;

import net.minecraft.world.item.component.AttackRange;
import net.minecraft.world.item.component.Weapon;

public final class DataComponents {
    public static final DataComponentType<Weapon> WEAPON = new DataComponentType<>();
    public static final DataComponentType<AttackRange> ATTACK_RANGE = new DataComponentType<>();
    /** Stands for the attack speed entry of the game's attribute modifiers. */
    public static final DataComponentType<Float> ATTACK_SPEED = new DataComponentType<>();
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();

    private DataComponents() {}
}
