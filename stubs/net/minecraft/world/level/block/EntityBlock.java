// Stand-in for Minecraft's EntityBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * m_142354_ lacks Minecraft's null-returning default.
 */
public interface EntityBlock {
  BlockEntity m_142194_(net.minecraft.core.BlockPos pos, BlockState state);
  <T extends BlockEntity> BlockEntityTicker<T> m_142354_(net.minecraft.world.level.Level level, BlockState state, BlockEntityType<T> type);
}
