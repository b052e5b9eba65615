// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
  private final BlockState defaultState = new BlockState(this);
  /**
   * Discards properties, where Minecraft's blocks keep them for hardness, sound and the like.
   */
  public Block(Properties properties) {}
  public BlockState m_49966_() { return defaultState; }
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) { return InteractionResult.PASS; }
  public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) { if (!state.m_60713_(newState.m_60734_())) level.m_46747_(pos); }
  public String m_7705_() {
    net.minecraft.resources.ResourceLocation id = ForgeRegistries.getKey(ForgeRegistries.BLOCKS, this);
    return "block." + id.namespace() + "." + id.path();
  }
}
