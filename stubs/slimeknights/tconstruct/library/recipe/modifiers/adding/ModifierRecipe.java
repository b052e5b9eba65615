// Replacement for Tinkers' ModifierRecipe: its input adds a modifier level (kept in the tool's tag), up to a max.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.recipe.RecipeResult;
import slimeknights.tconstruct.library.recipe.tinkerstation.*;
import slimeknights.tconstruct.library.tools.nbt.LazyToolStack;

public record ModifierRecipe(ItemStack input, Modifier modifier, int maxLevel) implements ITinkerStationRecipe, IDisplayModifierRecipe {
  public boolean matches(ITinkerStationContainer inv, net.minecraft.world.level.Level level) {
    int count = 0;
    for (int i = 0; i < inv.getInputCount(); i++) {
      if (!inv.getInput(i).m_41619_() && !inv.getInput(i).m_150930_(input.m_41720_())) return false;
      count += inv.getInput(i).m_41613_();
    }
    return count >= input.m_41613_() && inv.getTinkerableStack().m_41720_() instanceof slimeknights.tconstruct.library.tools.item.IModifiable;
  }
  public RecipeResult<LazyToolStack> getValidatedResult(ITinkerStationContainer inv, net.minecraft.core.RegistryAccess access) {
    ItemStack tool = inv.getTinkerableStack().m_41777_();
    // The level is a plain int tag on the stack's root, named by the modifier id. Tinkers' keeps
    // modifiers in the tool's own modifier data and also checks modifier slots, which this stub
    // does not do.
    int level = tool.m_41784_().m_128451_(modifier.id());
    if (level >= maxLevel) return RecipeResult.failure(net.minecraft.network.chat.Component.m_237115_("recipe.tconstruct.modifier.max_level"));
    tool.m_41784_().m_128405_(modifier.id(), level + 1);
    return RecipeResult.success(new LazyToolStack(tool));
  }
  public void updateInputs(LazyToolStack result, IMutableTinkerStationContainer inv, boolean isServer) {
    for (int i = 0, needed = input.m_41613_(); i < inv.getInputCount() && needed > 0; i++) {
      if (!inv.getInput(i).m_150930_(input.m_41720_())) continue;
      ItemStack left = inv.getInput(i).m_41777_();
      int taken = Math.min(needed, left.m_41613_());
      needed -= taken;
      left.m_41774_(taken);
      inv.setInput(i, left);
      if (input.m_41720_().m_41470_()) inv.giveItem(new ItemStack(input.m_41720_().m_41469_(), taken));
    }
  }
  public int getInputCount() { return 1; }
  public List<ItemStack> getDisplayItems(int slot) { return List.of(input); }
  public ModifierEntry getDisplayResult() { return new ModifierEntry(modifier, 1); }
}
