// Replacement for Tinkers' MaterialRecipe.
package slimeknights.tconstruct.library.recipe.material;

/**
 * An empty class here, unlike the Tinkers' recipe with its material data.
 */
public class MaterialRecipe {}
