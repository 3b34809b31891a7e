// Stand-in for Fabric API's block entity renderer registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BlockEntityRendererRegistry {
    private static final Map<BlockEntityType, BlockEntityRendererProvider> PROVIDERS = new HashMap<>();

    private BlockEntityRendererRegistry() {}

    public static void register(BlockEntityType type, BlockEntityRendererProvider provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Fabric API's registry has no such lookup; it offers register only.
     */
    public static BlockEntityRendererProvider get(BlockEntityType type) {
        return PROVIDERS.get(type);
    }
}
