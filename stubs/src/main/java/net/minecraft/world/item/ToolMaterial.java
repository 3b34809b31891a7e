// Stand-in for the game's tool materials; a sword's attack speed modifier is what the host reads.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;

public final class ToolMaterial {
    public static final ToolMaterial WOOD = new ToolMaterial();

    private ToolMaterial() {}

    public Item.Properties applySwordProperties(Item.Properties properties, float attackDamage, float attackSpeed) {
        // The attack damage is ignored here.
        return properties.component(DataComponents.ATTACK_SPEED, attackSpeed);
    }
}
