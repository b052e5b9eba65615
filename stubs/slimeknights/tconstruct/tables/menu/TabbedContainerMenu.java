// Replacement for Tinkers' TabbedContainerMenu.
package slimeknights.tconstruct.tables.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.BlockEntity;

public class TabbedContainerMenu<TILE extends BlockEntity> extends AbstractContainerMenu {
  private final TILE tile;
  private final Inventory inventory;
  public TabbedContainerMenu(MenuType<?> type, int id, Inventory inventory, TILE tile) { super(type, id); this.inventory = inventory; this.tile = tile; }
  public TILE getTile() { return tile; }
  protected int getInventoryYOffset() { return 84; }
  protected void addInventorySlots() {
    for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, getInventoryYOffset() + (i < 9 ? 58 : (i / 9 - 1) * 18)));
  }
  protected static <T extends BlockEntity> T getTileEntityFromBuf(net.minecraft.network.FriendlyByteBuf buf, Class<T> type) {
    BlockEntity blockEntity = buf == null ? null : net.minecraft.client.Minecraft.m_91087_().f_91073_.m_7702_(buf.m_130135_());
    return type.isInstance(blockEntity) ? type.cast(blockEntity) : null;
  }
}
