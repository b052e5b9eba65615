// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.*;

public class RecipeManager {
  private final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
  public <T> void add(RecipeType<T> type, T recipe) { recipes.computeIfAbsent(type, t -> new ArrayList<>()).add(recipe); }
  public <T> List<T> m_44013_(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }
}
