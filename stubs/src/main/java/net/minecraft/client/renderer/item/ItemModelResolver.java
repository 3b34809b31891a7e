// Stand-in for the game's item model resolver: one layer per non-empty stack, drawn as its item.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext,
                                 Level level, LivingEntity entity, int seed) {
        state.clear();
        state.displayContext = displayContext;
        if (!stack.isEmpty()) state.newLayer().item = stack.getItem();
    }
}
