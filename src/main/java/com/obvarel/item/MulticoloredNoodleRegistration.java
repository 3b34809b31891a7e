/*
 * Registers the multicolored pool noodle under obvarel:multicolored_pool_noodle with the shared
 * noodle properties and WHITE as its base color, and keeps the result in ITEM.
 */
package com.obvarel.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class MulticoloredNoodleRegistration {
    public static Item ITEM;

    public static void register() {
        // A repeated call returns here without touching the registry, so the item is registered at
        // most once through this method.
        if (ITEM != null) {
            return;
        }
        ResourceKey<Item> key = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("obvarel", "multicolored_pool_noodle")
        );
        Item.Properties properties = ObvaRelItemProperties.apply(new Item.Properties().setId(key));
        ITEM = Registry.register(BuiltInRegistries.ITEM, key, new MulticoloredObvaRelItem(ObvaRelColor.WHITE, properties));
    }
}
