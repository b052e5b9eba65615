// Stand-in for Minecraft's Containers.
package net.minecraft.world;

public class Containers {
  public static void m_19002_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, Container container) {
    for (int i = 0; i < container.m_6643_(); i++) {
      // Spawns each stack whole, where Minecraft splits it into randomly placed pieces.
      if (!container.m_8020_(i).m_41619_()) level.m_7967_(new net.minecraft.world.entity.item.ItemEntity(level, pos.x(), pos.y(), pos.z(), container.m_8020_(i)));
    }
  }
}
