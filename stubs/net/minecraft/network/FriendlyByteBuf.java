// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.ArrayDeque;
import net.minecraft.core.BlockPos;

/**
 * Carries block positions only, not bytes.
 */
public class FriendlyByteBuf {
  private final ArrayDeque<BlockPos> positions = new ArrayDeque<>();
  public FriendlyByteBuf m_130064_(BlockPos pos) { positions.add(pos); return this; }
  public BlockPos m_130135_() { return positions.remove(); }
}
