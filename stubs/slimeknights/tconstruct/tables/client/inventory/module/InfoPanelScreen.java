// Replacement for Tinkers' InfoPanelScreen.
package slimeknights.tconstruct.tables.client.inventory.module;

import net.minecraft.network.chat.Component;

public class InfoPanelScreen<P, C> {
  public Component caption;
  public Component[] text = {};
  /**
   * Stores none of its arguments, where Tinkers' panel keeps them.
   */
  public InfoPanelScreen(P parent, C menu, net.minecraft.world.entity.player.Inventory inventory, Component title) {}
  public void setCaption(Component caption) { this.caption = caption; }
  public void setText(Component... text) { this.text = text; }
}
