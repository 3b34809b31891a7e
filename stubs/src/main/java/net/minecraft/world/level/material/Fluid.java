// Stand-in for the game's fluid type; water is a block in the stand-in's levels.
package net.minecraft.world.level.material;

public final class Fluid {
    private Fluid() {}
}
