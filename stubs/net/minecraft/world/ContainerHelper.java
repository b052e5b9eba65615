// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
  public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) { return amount > 0 && !items.get(slot).m_41619_() ? items.get(slot).m_41620_(amount) : ItemStack.f_41583_; }
  public static ItemStack m_18966_(List<ItemStack> items, int slot) { return items.set(slot, ItemStack.f_41583_); }
  /**
   * Keeps a list of stack copies, where Minecraft saves only non-empty slots as tags.
   */
  public static void m_18973_(CompoundTag tag, List<ItemStack> items) { tag.m_128365_("Items", items.stream().map(ItemStack::m_41777_).toList()); }
  public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
    List<ItemStack> saved = (List<ItemStack>) tag.m_128423_("Items");
    for (int i = 0; saved != null && i < saved.size(); i++) items.set(i, saved.get(i).m_41777_());
  }
}
