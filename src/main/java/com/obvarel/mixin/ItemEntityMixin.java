package com.obvarel.mixin;

import com.obvarel.item.ObvaRelItem;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Floats pool noodle item entities in water.
 * Injects into ItemEntity.tick() to check if the item is a ObvaRelItem
 * and dampens its vertical movement while it is in water.
 */
@Mixin(ItemEntity.class)
public class ItemEntityMixin {

    /**
     * Runs at TAIL so vanilla tick has already applied gravity and its own water motion; the
     * damping then scales the result.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void obvarel$floatInWater(CallbackInfo ci) {
        ItemEntity self = (ItemEntity)(Object)this;
        if (!(self.getItem().getItem() instanceof ObvaRelItem)) return;
        if (!self.isInWater()) return;
        // Needs at least 0.1 blocks of water above the item, so a noodle barely touching a puddle
        // keeps normal motion.
        if (self.getFluidHeight(FluidTags.WATER) < 0.1) return;

        Vec3 velocity = self.getDeltaMovement();
        // Only vertical speed is damped; each tick keeps 80%, so 0.5 falls to 0.4, then 0.32.
        self.setDeltaMovement(velocity.x, velocity.y * 0.8, velocity.z);
    }
}
