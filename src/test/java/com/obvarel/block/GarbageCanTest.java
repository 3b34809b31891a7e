/*
 * Drives a garbage can at a fixed position through a server level and a player: clicking it with a
 * noodle stores that noodle, clicking empty-handed pops the newest one back out as an item entity,
 * stored noodles are drawn in a row on the lid and survive a save and load with their components,
 * the can holds at most nine and refuses other items, and breaking it drops what it holds. Under
 * JUnit's default lifecycle each test method gets a new instance and so fresh level and player
 * fields, and setUp boots and places the can before each one.
 */
package com.obvarel.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obvarel.item.ModItems;
import com.obvarel.item.ObvaRelColor;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GarbageCanTest {
    /**
     * Clicks land at y 65, the top face of the can's block.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private final ServerLevel server = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(server);

    @BeforeEach
    void setUp() throws Exception {
        Main.boot();
        // render() draws through Minecraft.getInstance(), so its client level is set and linked to
        // the server level before the can is placed.
        Minecraft.getInstance().level = new ClientLevel();
        server.clients.add(Minecraft.getInstance().level);
        // Flag 3 is the usual update-neighbors plus send-to-clients combination.
        server.setBlock(POS, GarbageCanRegistration.BLOCK.defaultBlockState(), 3);
    }

    /**
     * Returns the very stack it was given, so callers can read its count after the click: a stored
     * noodle leaves the stack one smaller, and a refused item leaves it as it was.
     */
    private ItemStack use(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), POS));
        return stack;
    }

    private static List<SubmitNodeCollector.ItemNode> render() {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        Minecraft.getInstance().submitBlockEntities(new PoseStack(), collector);
        return collector.items;
    }

    private Item popped() {
        // The popped noodle is taken to be the newest entity in the level.
        return ((ItemEntity) server.getAllEntities().getLast()).getItem().getItem();
    }

    @Test
    void noodlesShowOnTheLidSurviveSaveAndLoadAndComeBackLastInFirstOut() {
        List<Item> stored = List.of(ModItems.BY_COLOR.get(ObvaRelColor.RED), ModItems.BY_COLOR.get(ObvaRelColor.BLUE), ModItems.BY_COLOR.get(ObvaRelColor.YELLOW));
        ItemStack damaged = new ItemStack(stored.get(0));
        // Damage 3 on the first noodle checks that components, not only the item, come back after
        // loading.
        damaged.set(DataComponents.DAMAGE, 3);
        use(damaged);
        stored.subList(1, 3).forEach(item -> use(new ItemStack(item)));
        List<SubmitNodeCollector.ItemNode> drawn = render();
        assertEquals(stored, drawn.stream().map(SubmitNodeCollector.ItemNode::item).toList());
        for (int i = 0; i < 3; i++) {
            // Each noodle sits a quarter block further along x: i of 0, 1 and 2 gives x 0.25, 0.5
            // and 0.75, all at y 65 and z 0.25.
            assertEquals(new Vector3f(0.25F * (i + 1), 65, 0.25F), drawn.get(i).pose().getTranslation(new Vector3f()));
        }

        GarbageCanBlockEntity loaded = new GarbageCanBlockEntity(POS, GarbageCanRegistration.BLOCK.defaultBlockState());
        // The saved data is loaded into a freshly built block entity that was never placed in a
        // level.
        loaded.loadWithComponents(server.getBlockEntity(POS).saveWithoutMetadata(null));
        assertEquals(stored, List.of(loaded.getNoodle(0).getItem(), loaded.getNoodle(1).getItem(), loaded.getNoodle(2).getItem()));
        assertEquals(3, loaded.getNoodle(0).get(DataComponents.DAMAGE));

        // An empty hand pops last in, first out, so yellow, stored last, comes out first.
        use(ItemStack.EMPTY);
        assertEquals(stored.get(2), popped());
        // The popped item appears at y 65.5, half a block above the lid.
        assertEquals(65.5, server.getAllEntities().getLast().getY());
        // After one pop only two noodles are drawn.
        assertEquals(2, render().size());
        use(ItemStack.EMPTY);
        assertEquals(stored.get(1), popped());
    }

    @Test
    void aFullCanRefusesTheTenthAndOtherItemsAreNotStored() {
        // A stick is not stored, so its count stays 1.
        assertEquals(1, use(new ItemStack(Items.STICK)).getCount());
        // Only one noodle of a pink stack of two goes in: the count goes from 2 to 1, and the can
        // now holds one.
        assertEquals(1, use(new ItemStack(ModItems.BY_COLOR.get(ObvaRelColor.PINK), 2)).getCount());
        // Eight cyan noodles bring the can to nine.
        for (int i = 1; i < 9; i++) use(new ItemStack(ModItems.BY_COLOR.get(ObvaRelColor.CYAN)));
        // The tenth is refused whole, so the lime stack keeps both noodles.
        assertEquals(2, use(new ItemStack(ModItems.BY_COLOR.get(ObvaRelColor.LIME), 2)).getCount());
        assertEquals(9, ((GarbageCanBlockEntity) server.getBlockEntity(POS)).getNoodleCount());
    }

    @Test
    void breakingDropsEveryNoodle() {
        use(new ItemStack(ModItems.BY_COLOR.get(ObvaRelColor.RED)));
        use(new ItemStack(ModItems.BY_COLOR.get(ObvaRelColor.BLUE)));
        player.destroyBlock(POS);
        // Two entities, one per stored noodle, so breaking adds no item entity for the can itself
        // here, and the block entity is gone.
        assertEquals(2, server.getAllEntities().size());
        assertNull(server.getBlockEntity(POS));
    }
}
