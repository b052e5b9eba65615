// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public class Player {
  public final Inventory f_36093_ = new Inventory();
  public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;
  private final Level level;
  public Player(Level level) { this.level = level; }
  public Level m_9236_() { return level; }
  /**
   * Measures from the origin, where Minecraft measures from the player.
   */
  public double m_20275_(double x, double y, double z) { return x * x + y * y + z * z; }
}
