// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
  public final Container f_40218_;
  private final int slot;
  public final int f_40220_, f_40221_;
  public Slot(Container container, int slot, int x, int y) { f_40218_ = container; this.slot = slot; f_40220_ = x; f_40221_ = y; }
  public boolean m_5857_(ItemStack stack) { return true; }
  public int m_6641_() { return f_40218_.m_6893_(); }
  public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
  public boolean m_6657_() { return !m_7993_().m_41619_(); }
  public void m_5852_(ItemStack stack) { f_40218_.m_6836_(slot, stack); }
  public ItemStack m_6201_(int amount) { return f_40218_.m_7407_(slot, amount); }
  public int m_150661_() { return slot; }
  public Slot setBackground(ResourceLocation atlas, ResourceLocation sprite) { return this; }
  public ItemStack m_150659_(ItemStack stack) {
    // Fills only an empty slot, where Minecraft also tops up a matching stack.
    if (!stack.m_41619_() && !m_6657_() && m_5857_(stack)) m_5852_(stack.m_41620_(m_6641_()));
    return stack;
  }
}
