// Replacement for Mantle's IRetexturedBlockEntity.
package slimeknights.mantle.block.entity;

import slimeknights.mantle.util.RetexturedHelper;

public interface IRetexturedBlockEntity {
  net.minecraft.nbt.CompoundTag getPersistentData();
  default net.minecraft.world.level.block.Block getTexture() { return RetexturedHelper.getBlock(getPersistentData().m_128461_(RetexturedHelper.TAG_TEXTURE)); }
}
