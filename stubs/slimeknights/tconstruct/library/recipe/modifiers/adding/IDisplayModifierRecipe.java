// Replacement for Tinkers' IDisplayModifierRecipe.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

public interface IDisplayModifierRecipe {
  int getInputCount();
  java.util.List<net.minecraft.world.item.ItemStack> getDisplayItems(int slot);
  slimeknights.tconstruct.library.modifiers.ModifierEntry getDisplayResult();
}
