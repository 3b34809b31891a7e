// Stand-in for the game's block entity renderer provider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.item.ItemModelResolver;

public interface BlockEntityRendererProvider {
    BlockEntityRenderer create(Context context);

    record Context(ItemModelResolver itemModelResolver) {}
}
