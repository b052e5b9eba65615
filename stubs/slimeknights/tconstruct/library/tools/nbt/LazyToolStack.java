// Replacement for Tinkers' LazyToolStack.
package slimeknights.tconstruct.library.tools.nbt;

public record LazyToolStack(net.minecraft.world.item.ItemStack getStack) {}
