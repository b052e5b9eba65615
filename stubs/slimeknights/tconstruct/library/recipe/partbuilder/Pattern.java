// Replacement for Tinkers' Pattern.
package slimeknights.tconstruct.library.recipe.partbuilder;

public record Pattern(String namespace, String path) {}
