// Stand-in for Minecraft's GuiGraphics: keeps what it was asked to draw.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
  public final List<String> drawn = new ArrayList<>();
  public void m_280163_(net.minecraft.resources.ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    drawn.add(texture + " at " + x + "," + y + " from " + (int) u + "," + (int) v + " alpha " + com.mojang.blaze3d.systems.RenderSystem.alpha);
  }
}
