// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

public class RenderSystem {
  public static float alpha = 1f;
  public static void enableBlend() {}
  /**
   * Keeps only alpha, where Minecraft sets all four shader colour channels.
   */
  public static void setShaderColor(float red, float green, float blue, float alpha) { RenderSystem.alpha = alpha; }
}
