/*
 * Registers one pool noodle item per ObvaRelColor when the class is first loaded and keeps them in
 * a color-keyed map. In initialize, it builds and registers the pool party creative tab and adds
 * the colored noodles to the combat and search tabs. The tab's display callback reads
 * MulticoloredNoodleRegistration.ITEM and GarbageCanRegistration.BLOCK only when the tab's
 * contents are built, not when initialize runs.
 */
package com.obvarel.item;

import com.obvarel.block.GarbageCanRegistration;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ModItems {
    public static final ResourceKey<CreativeModeTab> POOL_PARTY_TAB_KEY = ResourceKey.create(
            BuiltInRegistries.CREATIVE_MODE_TAB.key(),
            Identifier.fromNamespaceAndPath("obvarel", "pool_party")
    );

    public static CreativeModeTab POOL_PARTY_TAB;

    /**
     * EnumMap iterates in enum declaration order, so the combat and search loops add the noodles
     * in ObvaRelColor order, from WHITE through PINK.
     */
    public static final Map<ObvaRelColor, ObvaRelItem> BY_COLOR = new EnumMap<>(ObvaRelColor.class);

    static {
        // Runs once, on first use of ModItems, so reading BY_COLOR or calling initialize has
        // already registered every colored noodle.
        for (ObvaRelColor color : ObvaRelColor.values()) {
            BY_COLOR.put(color, register(
                    color.id(),
                    properties -> new ObvaRelItem(color, ObvaRelItemProperties.apply(properties)),
                    new Item.Properties()
            ));
        }
    }

    private ModItems() {}

    public static void initialize() {
        // The icon supplier is called lazily, so the YELLOW entry is looked up only when the tab
        // icon is needed.
        POOL_PARTY_TAB = FabricCreativeModeTab.builder()
                .icon(() -> new ItemStack(BY_COLOR.get(ObvaRelColor.YELLOW)))
                .title(Component.translatable("itemGroup.obvarel.pool_party"))
                .displayItems((parameters, output) -> {
                    for (ObvaRelColor color : ObvaRelColor.values()) {
                        output.accept(BY_COLOR.get(color));
                    }
                    // The multicolored noodle comes after the nine colored ones. It is not in
                    // BY_COLOR, so the combat and search additions below leave it out.
                    output.accept(MulticoloredNoodleRegistration.ITEM);
                    output.accept(GarbageCanRegistration.BLOCK);
                })
                .build();

        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, POOL_PARTY_TAB_KEY, POOL_PARTY_TAB);

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(output -> {
            for (ObvaRelItem noodle : BY_COLOR.values()) {
                output.accept(noodle);
            }
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SEARCH).register(output -> {
            for (ObvaRelItem noodle : BY_COLOR.values()) {
                output.accept(noodle);
            }
        });
    }

    /**
     * The id is set on the properties before the factory runs, because the item is built from
     * those properties. The item is then registered under that same key.
     */
    private static <T extends Item> T register(String name, Function<Item.Properties, T> factory, Item.Properties properties) {
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("obvarel", name));
        T item = factory.apply(properties.setId(itemKey));
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        return item;
    }
}
