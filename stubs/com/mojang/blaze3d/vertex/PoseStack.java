// Stand-in for Blaze3D's PoseStack (nothing is drawn by the stand-in).
package com.mojang.blaze3d.vertex;

/**
 * Holds no matrices, unlike Blaze3D's PoseStack.
 */
public class PoseStack {
}
