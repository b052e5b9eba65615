// Replacement for Tinkers' ModifiableItem.
package slimeknights.tconstruct.library.tools.item;

public class ModifiableItem extends net.minecraft.world.item.Item implements IModifiable {
  /**
   * This takes no tool definition, unlike Tinkers'.
   */
  public ModifiableItem(Properties properties) { super(properties); }
}
