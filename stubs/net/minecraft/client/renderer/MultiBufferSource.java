// Stand-in for Minecraft's MultiBufferSource (nothing is drawn by the stand-in).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
