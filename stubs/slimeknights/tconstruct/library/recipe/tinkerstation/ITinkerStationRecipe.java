// Replacement for Tinkers' ITinkerStationRecipe.
package slimeknights.tconstruct.library.recipe.tinkerstation;

import slimeknights.tconstruct.library.tools.nbt.LazyToolStack;

/**
 * Unlike Tinkers', this does not extend Minecraft's Recipe interface.
 */
public interface ITinkerStationRecipe {
  boolean matches(ITinkerStationContainer inv, net.minecraft.world.level.Level level);
  slimeknights.tconstruct.library.recipe.RecipeResult<LazyToolStack> getValidatedResult(ITinkerStationContainer inv, net.minecraft.core.RegistryAccess access);
  void updateInputs(LazyToolStack result, IMutableTinkerStationContainer inv, boolean isServer);
}
