/*
 * On client start, registers the garbage can block entity renderer, built by
 * GarbageCanRendererProvider, for the block entity type held in GarbageCanRegistration.
 */
package com.obvarel.client;

import com.obvarel.block.GarbageCanRegistration;
import com.obvarel.block.GarbageCanRendererProvider;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;

public class ObvaRelModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockEntityRendererRegistry.register(
                GarbageCanRegistration.BLOCK_ENTITY_TYPE,
                new GarbageCanRendererProvider()
        );
    }
}
