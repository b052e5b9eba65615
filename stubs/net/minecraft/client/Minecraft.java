// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public net.minecraft.world.level.Level f_91073_;
  public net.minecraft.world.entity.player.Player f_91074_;
  public net.minecraft.client.multiplayer.MultiPlayerGameMode f_91072_;
  public net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?> f_91080_;
  public static Minecraft m_91087_() { return INSTANCE; }
  /**
   * Makes a new SoundManager on each call, where Minecraft returns its one instance.
   */
  public SoundManager m_91106_() { return new SoundManager(); }
}
