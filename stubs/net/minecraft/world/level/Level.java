// Stand-in for Minecraft's Level: it ticks block entities through their blocks' tickers.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
  private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
  public final boolean f_46443_;
  public final List<ItemEntity> entities = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  private final RecipeManager recipeManager = new RecipeManager();
  public Level(boolean clientSide) { f_46443_ = clientSide; }
  public boolean m_5776_() { return f_46443_; }
  public RecipeManager m_7465_() { return recipeManager; }
  /**
   * Gives null, where a Minecraft level always has registries.
   */
  public RegistryAccess m_9598_() { return null; }
  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
  public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
  public boolean m_7967_(ItemEntity entity) { return entities.add(entity); }
  /**
   * Ignores drop, where Minecraft drops the block's items when it is true.
   */
  public boolean m_46961_(BlockPos pos, boolean drop) { return m_7731_(pos, AIR, 3); }
  public void m_46747_(BlockPos pos) { Optional.ofNullable(blockEntities.remove(pos)).ifPresent(BlockEntity::m_7651_); }
  /**
   * Ignores flags, which in Minecraft choose neighbour updates and client syncing.
   */
  public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
    BlockState old = m_8055_(pos);
    blocks.put(pos, state);
    old.m_60734_().m_6810_(old, this, pos, state, false);
    if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
      BlockEntity blockEntity = block.m_142194_(pos, state);
      blockEntity.m_142339_(this);
      blockEntities.put(pos, blockEntity);
    }
    return true;
  }
  public void m_46463_() {
    for (BlockEntity be : List.copyOf(blockEntities.values())) {
      BlockEntityTicker<BlockEntity> ticker = be.m_58900_().m_60734_() instanceof EntityBlock block
          ? block.m_142354_(this, be.m_58900_(), (BlockEntityType<BlockEntity>) be.m_58903_()) : null;
      if (ticker != null) ticker.m_155252_(this, be.m_58899_(), be.m_58900_(), be);
    }
  }
}
