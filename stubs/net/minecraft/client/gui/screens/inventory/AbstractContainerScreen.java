// Stand-in for Minecraft's AbstractContainerScreen: a screen centred on its menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
  private final Component title;
  protected final T f_97732_;
  protected Minecraft f_96541_;
  protected int f_96543_, f_96544_, f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
  public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, Component title) { this.title = title; f_97732_ = menu; }
  public Component m_96636_() { return title; }
  public T getMenu() { return f_97732_; }
  public void m_6575_(Minecraft minecraft, int width, int height) { f_96541_ = minecraft; f_96543_ = width; f_96544_ = height; m_7856_(); }
  protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
  public void m_86600_() { m_181908_(); }
  protected void m_181908_() {}
  /**
   * Handles no click and gives false, where Minecraft passes clicks on to widgets and slots.
   */
  public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) { m_7286_(graphics, partialTicks, mouseX, mouseY); }
  protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);
}
