// Replacement for Tinkers' ITinkerStationContainer.
package slimeknights.tconstruct.library.recipe.tinkerstation;

import net.minecraft.world.item.ItemStack;

public interface ITinkerStationContainer extends net.minecraft.world.Container {
  ItemStack getTinkerableStack();
  ItemStack getInput(int index);
  int getInputCount();
  slimeknights.tconstruct.library.recipe.material.MaterialRecipe getInputMaterial(int index);
}
