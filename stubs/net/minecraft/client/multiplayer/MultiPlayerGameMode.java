// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

public record MultiPlayerGameMode(net.minecraft.server.level.ServerPlayer serverPlayer) {
  /**
   * Calls the server menu directly, where Minecraft sends a packet.
   */
  public void m_105208_(int containerId, int buttonId) {
    net.minecraft.world.inventory.AbstractContainerMenu menu = serverPlayer.f_36096_;
    if (menu.f_38840_ == containerId && menu.m_6366_(serverPlayer, buttonId)) menu.m_38946_();
  }
}
