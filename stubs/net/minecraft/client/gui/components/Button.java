// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
  private Component message;
  private int x, y, width, height;
  /**
   * Discards onPress, where Minecraft's builder keeps it to run when the button is pressed.
   */
  public static Button m_253074_(Component message, OnPress onPress) { Button button = new Button(); button.message = message; return button; }
  public Button m_252987_(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
  public Button m_253136_() { return this; }
  public void m_93666_(Component message) { this.message = message; }
  public boolean m_5953_(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
  public void m_88315_(net.minecraft.client.gui.GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) { graphics.drawn.add("button " + message.m_6111_() + " at " + x + "," + y); }
  public interface OnPress { void m_93750_(Button button); }
}
