// Stand-in for the game's render submissions: each item handed in, with its pose matrix.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
    public record ItemNode(Item item, Matrix4f pose) {}

    public final List<ItemNode> items = new ArrayList<>();

    public void submitItem(PoseStack poseStack, Item item, int lightCoords, int overlayCoords, int outlineColor) {
        items.add(new ItemNode(item, new Matrix4f(poseStack.last().pose())));
    }
}
