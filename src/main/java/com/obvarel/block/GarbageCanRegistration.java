/*
 * Runs at startup to build the garbage can block, then its block entity type from that block and
 * the factory, then a block item for it, registering each in the matching built-in registry.
 */
package com.obvarel.block;

import static com.obvarel.ObvaRelMod.MOD_ID;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Creates and registers the garbage can block, its block entity type and its block item, all under
 * the id obvarel:garbage_can.
 */
public final class GarbageCanRegistration {

    /**
     * Null until register runs; GarbageCanBlockEntity's constructor reads BLOCK_ENTITY_TYPE, so
     * register must run before any such entity is made.
     */
    public static Block BLOCK;
    public static BlockEntityType BLOCK_ENTITY_TYPE;

    public static void register() {
        // Repeat calls return here, so nothing is registered twice.
        if (BLOCK != null) return;

        ResourceKey blockKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MOD_ID, "garbage_can"));
        // Hardness 3 and blast resistance 6; noOcclusion keeps the block from hiding neighbouring
        // faces.
        BlockBehaviour.Properties blockProperties = BlockBehaviour.Properties.of()
                .setId(blockKey)
                .strength(3.0F, 6.0F)
                .sound(SoundType.METAL)
                .mapColor(MapColor.METAL)
                .noOcclusion();

        BLOCK = new GarbageCanBlock(blockProperties);
        Registry.register(BuiltInRegistries.BLOCK, blockKey, BLOCK);

        // Built after BLOCK is assigned, because the type lists that block as valid for it.
        BLOCK_ENTITY_TYPE = FabricBlockEntityTypeBuilder.create(new GarbageCanBEFactory(), BLOCK).build();
        Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath(MOD_ID, "garbage_can"), BLOCK_ENTITY_TYPE);

        ResourceKey blockItemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "garbage_can"));
        // The item key reuses the garbage_can path, so the block and its item share one id.
        Item.Properties blockItemProperties = new Item.Properties().setId(blockItemKey);
        Registry.register(BuiltInRegistries.ITEM, blockItemKey, new BlockItem(BLOCK, blockItemProperties));
    }
}
