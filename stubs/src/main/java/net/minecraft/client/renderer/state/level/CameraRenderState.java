// Stand-in for the game's camera render state; the stand-in's camera is at the origin.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
