// Replacement for Tinkers' RecipeResult.
package slimeknights.tconstruct.library.recipe;

import net.minecraft.network.chat.Component;

public record RecipeResult<T>(T getResult, Component getMessage) {
  public static <T> RecipeResult<T> success(T result) { return new RecipeResult<>(result, null); }
  public static <T> RecipeResult<T> failure(Component message) { return new RecipeResult<>(null, message); }
  public boolean isSuccess() { return getResult != null; }
  public boolean hasError() { return getMessage != null; }
}
