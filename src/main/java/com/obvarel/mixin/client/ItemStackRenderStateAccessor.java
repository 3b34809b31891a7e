/*
 * Lets code read private fields of ItemStackRenderState, its layer array, active layer count and
 * display context, by casting an instance to this interface.
 */
package com.obvarel.mixin.client;

import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.item.ItemDisplayContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes fields of {@link ItemStackRenderState}.
 */
@Mixin(ItemStackRenderState.class)
public interface ItemStackRenderStateAccessor {

    @Accessor("activeLayerCount")
    int obvarel$getActiveLayerCount();

    /**
     * Returns the array itself, not a copy.
     */
    @Accessor("layers")
    ItemStackRenderState.LayerRenderState[] obvarel$getLayers();

    @Accessor("displayContext")
    ItemDisplayContext obvarel$getDisplayContext();
}
