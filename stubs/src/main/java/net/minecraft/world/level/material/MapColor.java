// Stand-in for the game's map colours; the stand-in draws no map.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor METAL = new MapColor();

    private MapColor() {}
}
