// Stand-in for the game's entity: a box in a level with position, motion, facing and water.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;

    public Entity(Level level, float width, float height, float eyeHeight) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public void tick() {
    }

    public Level level() { return level; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getEyeHeight() { return eyeHeight; }
    public float getBbWidth() { return width; }
    public float getBbHeight() { return height; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public Vec3 getEyePosition() {
        return position.add(new Vec3(0, eyeHeight, 0));
    }

    /** Yaw 0 faces +z and yaw 90 faces -x; positive pitch looks down. */
    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public AABB getBoundingBox() {
        return new AABB(getX() - width / 2, getY(), getZ() - width / 2, getX() + width / 2, getY() + height, getZ() + width / 2);
    }

    protected void move() {
        position = position.add(deltaMovement);
    }

    /**
     * Worked out on each call here; the game's isInWater returns a flag set while the entity
     * ticks.
     */
    public boolean isInWater() {
        return getFluidHeight(FluidTags.WATER) > 0;
    }

    /** How deep the entity's feet are below the top of the water in its column. */
    public double getFluidHeight(TagKey<Fluid> fluid) {
        double depth = 0;
        for (int y = (int) Math.floor(getY()); y <= (int) Math.floor(getY() + height); y++) {
            BlockPos pos = new BlockPos((int) Math.floor(getX()), y, (int) Math.floor(getZ()));
            // Each water block counts as full height and only the column at the entity's centre is
            // checked here; the game uses the fluid's own height over the bounding box.
            if (fluid.equals(FluidTags.WATER) && level.getBlockState(pos).is(Blocks.WATER)) depth = y + 1 - getY();
        }
        return depth;
    }
}
