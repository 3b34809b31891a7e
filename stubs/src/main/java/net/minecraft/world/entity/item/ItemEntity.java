// Stand-in for the game's dropped item: the vanilla tick moves it with gravity, or slowly in water.
package net.minecraft.world.entity.item;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level, 0.25F, 0.25F, 0.2125F);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    @Override
    public void tick() {
        Vec3 motion = getDeltaMovement();
        if (isInWater() && getFluidHeight(FluidTags.WATER) > 0.1) {
            setDeltaMovement(motion.x * 0.99, motion.y + (motion.y < 0.06 ? 5.0E-4 : 0.0), motion.z * 0.99);
        } else {
            setDeltaMovement(motion.x, motion.y - 0.04, motion.z);
        }
        move();
        // Only this drag is applied, unlike the game, which also uses the friction of the block
        // below, bounces on the ground, ages items and merges stacks.
        setDeltaMovement(getDeltaMovement().scale(0.98));
    }
}
