/*
 * Boots the game once and checks what the mod's startup left behind: each colored noodle, the
 * multicolored noodle, the garbage can's block, item and block entity type and the pool party tab
 * must be the very objects registered under obvarel ids, and the can's block entity type must have
 * a renderer provider bound. The other two tests read the same registries to check which items
 * each creative tab lists and in which order, and the tooltip lines of two noodles.
 */
package com.obvarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.obvarel.block.GarbageCanRegistration;
import com.obvarel.block.GarbageCanRendererProvider;
import com.obvarel.item.ModItems;
import com.obvarel.item.MulticoloredNoodleRegistration;
import com.obvarel.item.ObvaRelColor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void boot() throws Exception {
        // Runs once for the whole class, so every test reads the registries filled by this single
        // boot.
        Main.boot();
    }

    private static Identifier id(String path) {
        // Builds ids in the mod's namespace, e.g. id("garbage_can") names obvarel:garbage_can.
        return Identifier.fromNamespaceAndPath("obvarel", path);
    }

    @Test
    void startRegistersEverythingAndBindsTheCanRenderer() {
        for (ObvaRelColor color : ObvaRelColor.values()) {
            // assertSame compares identity, so a different item object registered for a color
            // fails here.
            assertSame(ModItems.BY_COLOR.get(color), BuiltInRegistries.ITEM.getValue(id(color.id())));
        }
        assertSame(MulticoloredNoodleRegistration.ITEM, BuiltInRegistries.ITEM.getValue(id("multicolored_pool_noodle")));
        assertSame(GarbageCanRegistration.BLOCK, BuiltInRegistries.BLOCK.getValue(id("garbage_can")));
        // The can's item is looked up through the block and must be registered under the same path
        // as the block.
        assertSame(GarbageCanRegistration.BLOCK.asItem(), BuiltInRegistries.ITEM.getValue(id("garbage_can")));
        assertSame(GarbageCanRegistration.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("garbage_can")));
        assertSame(ModItems.POOL_PARTY_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("pool_party")));
        // Only the provider's class is checked, not what it draws.
        assertInstanceOf(GarbageCanRendererProvider.class, BlockEntityRendererRegistry.get(GarbageCanRegistration.BLOCK_ENTITY_TYPE));
    }

    private static List<Item> contents(ResourceKey<CreativeModeTab> key) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier());
        // getDisplayItems is read only after buildContents has filled the tab.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Stacks are reduced to items, so counts and components are not compared.
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    @Test
    void tabsListTheNoodlesInColorOrder() {
        // The expected order is BY_COLOR's own iteration order, so these checks pass only if that
        // map iterates in the order the tabs list the noodles.
        List<Item> expected = new ArrayList<Item>(ModItems.BY_COLOR.values());
        // Combat and search list exactly the colored noodles, with no multicolored noodle and no
        // can.
        assertEquals(expected, contents(CreativeModeTabs.COMBAT));
        assertEquals(expected, contents(CreativeModeTabs.SEARCH));
        // The pool party tab lists the same noodles, then the multicolored noodle, with the can's
        // item last.
        expected.add(MulticoloredNoodleRegistration.ITEM);
        expected.add(GarbageCanRegistration.BLOCK.asItem());
        assertEquals(expected, contents(ModItems.POOL_PARTY_TAB_KEY));
    }

    private static List<String> tooltip(Item item) {
        List<String> lines = new ArrayList<>();
        // Each line is kept as its plain string in the order it was appended, with the normal
        // rather than the advanced flag.
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                line -> lines.add(line.getString()), TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void tooltipShowsBonusKnockbackWhipAndDyeOnlyOnWhiteWithoutJeg() {
        String bonus = "Extra knockback, zero damage. Bonk!";
        assertEquals(List.of(bonus, "Knockback 1.3 (charged 1.7)", "Swing it like a whip"),
                tooltip(ModItems.BY_COLOR.get(ObvaRelColor.PURPLE)));
        // White must have at least four lines or get throws; index 1 is left unchecked and the dye
        // hint comes last, while purple's exact three lines have none.
        List<String> white = tooltip(ModItems.BY_COLOR.get(ObvaRelColor.WHITE));
        assertEquals(List.of(bonus, "Swing it like a whip", "Craft with a dye to colour it"),
                List.of(white.get(0), white.get(2), white.get(3)));
    }
}
