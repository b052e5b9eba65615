// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
  private final BlockEntityType<?> type;
  private final BlockState state;
  protected final BlockPos f_58858_;
  protected Level f_58857_;
  private boolean removed;
  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.state = state; }
  public BlockEntityType<?> m_58903_() { return type; }
  public BlockPos m_58899_() { return f_58858_; }
  public BlockState m_58900_() { return state; }
  public void m_142339_(Level level) { f_58857_ = level; }
  /**
   * Does nothing, where Minecraft marks the chunk as needing a save.
   */
  public void m_6596_() {}
  public boolean m_58901_() { return removed; }
  public void m_7651_() { removed = true; invalidateCaps(); }
  protected void m_183515_(CompoundTag tag) {}
  public void m_142466_(CompoundTag tag) {}
  public CompoundTag m_5995_() { return new CompoundTag(); }
  public CompoundTag m_187480_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
  public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_58483_() { return null; }
  public <T> LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, Direction side) { return LazyOptional.empty(); }
  public void invalidateCaps() {}
}
