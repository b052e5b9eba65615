// Replacement for Tinkers' TinkerRecipeTypes.
package slimeknights.tconstruct.library.recipe;

import net.minecraft.world.item.crafting.RecipeType;
import slimeknights.tconstruct.library.recipe.tinkerstation.ITinkerStationRecipe;

public class TinkerRecipeTypes {
  /**
   * This type is never registered, unlike Tinkers', whose recipe types come from a registry.
   */
  private static final RecipeType<ITinkerStationRecipe> TINKER_STATION_TYPE = new RecipeType<>();
  public static final java.util.function.Supplier<RecipeType<ITinkerStationRecipe>> TINKER_STATION = () -> TINKER_STATION_TYPE;
}
