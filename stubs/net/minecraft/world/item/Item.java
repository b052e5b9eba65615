// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Item implements net.minecraft.world.level.ItemLike {
  private final Item craftingRemainder;
  public Item(Properties properties) { craftingRemainder = properties.craftingRemainder; }
  public Item m_5456_() { return this; }
  public Item m_41469_() { return craftingRemainder; }
  public boolean m_41470_() { return craftingRemainder != null; }
  /**
   * Gives namespace:path, or null if unregistered; Minecraft gives the path alone.
   */
  public String toString() { return String.valueOf(ForgeRegistries.getKey(ForgeRegistries.ITEMS, this)); }
  public static class Properties {
    private Item craftingRemainder;
    public Properties m_41495_(Item remainder) { craftingRemainder = remainder; return this; }
  }
}
