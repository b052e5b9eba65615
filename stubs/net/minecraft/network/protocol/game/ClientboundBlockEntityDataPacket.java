// Stand-in for Minecraft's ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;

/**
 * Only the tag; no position or type.
 */
public record ClientboundBlockEntityDataPacket(CompoundTag m_131708_) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
  public static ClientboundBlockEntityDataPacket m_195640_(net.minecraft.world.level.block.entity.BlockEntity blockEntity) { return new ClientboundBlockEntityDataPacket(blockEntity.m_5995_()); }
}
