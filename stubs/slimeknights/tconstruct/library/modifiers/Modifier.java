// Replacement for Tinkers' Modifier.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.network.chat.Component;

public record Modifier(String id) {
  /**
   * The namespace is always tconstruct here, while Tinkers' builds the key from the modifier id's
   * own namespace.
   */
  public Component getDisplayName() { return Component.m_237115_("modifier.tconstruct." + id); }
}
