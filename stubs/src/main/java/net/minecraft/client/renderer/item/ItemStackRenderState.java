// Stand-in for the game's item render state: its display context and layers.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;

public class ItemStackRenderState {
    ItemDisplayContext displayContext = ItemDisplayContext.NONE;
    private int activeLayerCount;
    private LayerRenderState[] layers = {new LayerRenderState()};

    public void clear() {
        displayContext = ItemDisplayContext.NONE;
        for (int i = 0; i < activeLayerCount; i++) layers[i].clear();
        activeLayerCount = 0;
    }

    /** The stand-in's item models have a single layer. */
    LayerRenderState newLayer() {
        return layers[activeLayerCount++];
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
        for (int i = 0; i < activeLayerCount; i++) layers[i].submit(poseStack, collector, lightCoords, overlayCoords, outlineColor);
    }

    public enum FoilType {
        NONE, STANDARD, SPECIAL
    }

    public static class LayerRenderState {
        Item item;
        private FoilType foilType = FoilType.NONE;

        void clear() {
            item = null;
            foilType = FoilType.NONE;
        }

        /** The stand-in's item models carry no display transform. */
        void applyTransform(PoseStack.Pose pose) {
        }

        void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
            poseStack.pushPose();
            applyTransform(poseStack.last());
            // Only the item is recorded here; the game submits the layer's quads, render type,
            // tints and foil type.
            collector.submitItem(poseStack, item, lightCoords, overlayCoords, outlineColor);
            poseStack.popPose();
        }
    }
}
