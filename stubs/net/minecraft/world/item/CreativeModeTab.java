// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
  private DisplayItemsGenerator generator;
  public static CreativeModeTab builder() { return new CreativeModeTab(); }
  public CreativeModeTab m_257941_(net.minecraft.network.chat.Component title) { return this; }
  public CreativeModeTab withTabsBefore(net.minecraft.resources.ResourceLocation... tabs) { return this; }
  public CreativeModeTab m_257737_(java.util.function.Supplier<ItemStack> icon) { return this; }
  public CreativeModeTab m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
  public CreativeModeTab m_257652_() { return this; }
  /**
   * Reruns the generator on each call with null parameters; Minecraft returns a list filled
   * beforehand.
   */
  public List<ItemStack> m_261235_() {
    List<ItemStack> items = new ArrayList<>();
    generator.m_257865_(null, item -> items.add(new ItemStack(item)));
    return items;
  }
  public interface DisplayItemsGenerator { void m_257865_(Object parameters, Output output); }
  public interface Output { void m_246326_(net.minecraft.world.level.ItemLike item); }
}
