// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

public record ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack m_32055_) {
  /**
   * Ignores the motion, where Minecraft sets the entity's velocity.
   */
  public void m_20334_(double x, double y, double z) {}
}
