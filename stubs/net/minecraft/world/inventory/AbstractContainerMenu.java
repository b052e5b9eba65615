// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

public abstract class AbstractContainerMenu {
  public final List<Slot> f_38839_ = new ArrayList<>();
  public final int f_38840_;
  private final MenuType<?> type;
  private ContainerData data = new SimpleContainerData(0);
  protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.type = type; f_38840_ = containerId; }
  public MenuType<?> m_6772_() { return type; }
  protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
  protected void m_38884_(ContainerData data) { this.data = data; }
  /**
   * Checks nothing, where Minecraft throws when data holds fewer than count values.
   */
  protected static void m_38886_(ContainerData data, int count) {}
  public boolean m_6366_(net.minecraft.world.entity.player.Player player, int id) { return false; }
  public void m_7511_(int id, int value) { data.m_8050_(id, value); }
  public void m_38946_() { for (int i = 0; i < data.m_6499_(); i++) net.minecraft.client.Minecraft.m_91087_().f_91074_.f_36096_.m_7511_(i, data.m_6413_(i)); }
}
