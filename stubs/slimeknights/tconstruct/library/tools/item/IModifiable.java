// Replacement for Tinkers' IModifiable.
package slimeknights.tconstruct.library.tools.item;

/**
 * An empty marker here, unlike the Tinkers' interface.
 */
public interface IModifiable {}
