// Stand-in for the game's vanilla items that the mod and its tests refer to.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
    public static final Item STICK = register("stick");
    public static final Item WHITE_DYE = register("white_dye");
    public static final Item ORANGE_DYE = register("orange_dye");
    public static final Item MAGENTA_DYE = register("magenta_dye");
    public static final Item LIGHT_BLUE_DYE = register("light_blue_dye");
    public static final Item YELLOW_DYE = register("yellow_dye");
    public static final Item LIME_DYE = register("lime_dye");
    public static final Item PINK_DYE = register("pink_dye");
    public static final Item GRAY_DYE = register("gray_dye");
    public static final Item LIGHT_GRAY_DYE = register("light_gray_dye");
    public static final Item CYAN_DYE = register("cyan_dye");
    public static final Item PURPLE_DYE = register("purple_dye");
    public static final Item BLUE_DYE = register("blue_dye");
    public static final Item BROWN_DYE = register("brown_dye");
    public static final Item GREEN_DYE = register("green_dye");
    public static final Item RED_DYE = register("red_dye");
    public static final Item BLACK_DYE = register("black_dye");

    private Items() {}

    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        // Each entry is a plain Item holding only its id, without the common default components
        // that the game's items carry.
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
