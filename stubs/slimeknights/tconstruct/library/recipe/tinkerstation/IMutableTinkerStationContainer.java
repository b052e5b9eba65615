// Replacement for Tinkers' IMutableTinkerStationContainer.
package slimeknights.tconstruct.library.recipe.tinkerstation;

import net.minecraft.world.item.ItemStack;

public interface IMutableTinkerStationContainer extends ITinkerStationContainer {
  void setInput(int index, ItemStack stack);
  void giveItem(ItemStack stack);
}
