// Replacement for Tinkers' ModifierEntry.
package slimeknights.tconstruct.library.modifiers;

public record ModifierEntry(Modifier getModifier, int level) {}
