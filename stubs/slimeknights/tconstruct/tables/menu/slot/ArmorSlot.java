// Replacement for Tinkers' ArmorSlot.
package slimeknights.tconstruct.tables.menu.slot;

public class ArmorSlot extends net.minecraft.world.inventory.Slot {
  /**
   * Accepts any item, where Tinkers' slot takes only gear for its equipment slot.
   */
  public ArmorSlot(net.minecraft.world.entity.player.Inventory inventory, net.minecraft.world.entity.EquipmentSlot slot, int x, int y) { super(inventory, 36 + slot.m_20749_(), x, y); }
}
