// Stand-in for the game's model feature renderer, for its crumbling overlay.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    public record CrumblingOverlay(int progress) {}
}
