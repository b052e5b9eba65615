// Stand-in for Forge's InvWrapper: moves items as a hopper would, from any face or from one face.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;

public class InvWrapper implements net.minecraftforge.items.IItemHandler {
  private final Container container;
  private final Direction side;
  public InvWrapper(Container container) { this(container, null); }
  InvWrapper(Container container, Direction side) { this.container = container; this.side = side; }
  private WorldlyContainer worldly() { return (WorldlyContainer) container; }
  public int getSlots() { return side == null ? container.m_6643_() : worldly().m_7071_(side).length; }
  public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
    int slot = side == null ? index : worldly().m_7071_(side)[index];
    ItemStack current = container.m_8020_(slot);
    // Caps at the container limit alone, where Forge also caps at the item's own stack size.
    int moved = Math.min(stack.m_41613_(), container.m_6893_() - current.m_41613_());
    boolean allowed = side == null ? container.m_7013_(slot, stack) : worldly().m_7155_(slot, stack, side);
    // Matches by item alone, where Forge also needs equal tags before stacking.
    if (moved <= 0 || !allowed || !current.m_41619_() && !current.m_150930_(stack.m_41720_())) return stack;
    ItemStack placed = stack.m_41777_(), rest = stack.m_41777_();
    placed.m_41764_(current.m_41613_() + moved);
    if (!simulate) container.m_6836_(slot, placed);
    rest.m_41774_(moved);
    return rest;
  }
  public ItemStack extractItem(int index, int amount, boolean simulate) {
    int slot = side == null ? index : worldly().m_7071_(side)[index];
    ItemStack current = container.m_8020_(slot);
    if (amount <= 0 || current.m_41619_() || side != null && !worldly().m_7157_(slot, current, side)) return ItemStack.f_41583_;
    return simulate ? current.m_41777_().m_41620_(amount) : container.m_7407_(slot, amount);
  }
}
