// Stand-in for Minecraft's Inventory: 36 main slots, 4 armour slots, the offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
  private final ItemStack[] items = new ItemStack[41];
  public Inventory() { m_6211_(); }
  public int m_6643_() { return items.length; }
  public ItemStack m_8020_(int slot) { return items[slot]; }
  public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
