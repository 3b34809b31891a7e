/*
 * Lets code read the private foil type of one item render layer by casting that layer to this
 * interface.
 */
package com.obvarel.mixin.client;

import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the foil type of {@link ItemStackRenderState.LayerRenderState}.
 */
@Mixin(ItemStackRenderState.LayerRenderState.class)
public interface LayerRenderStateAccessor {

    @Accessor("foilType")
    ItemStackRenderState.FoilType obvarel$getFoilType();
}
