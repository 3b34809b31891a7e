// Stand-in for the game's entity hit result.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    public EntityHitResult(Entity entity, Vec3 location) {
        // The entity is dropped here; the game keeps it for getEntity.
        super(location);
    }
}
