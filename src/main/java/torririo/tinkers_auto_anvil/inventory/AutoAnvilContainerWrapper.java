/*
 * Adapts the block entity's slots to Tinker's station container interface so recipes can read and
 * write them. Container index 0 maps to the tool slot, and container indices 1 and up map to the
 * material slots through getInput and setInput, shifted down by one. Removal calls return an empty
 * stack, the mark and clear hooks do nothing, and giveItem passes leftovers to the block entity's
 * spawnOverflow. FilteredView reads the same slots but hides input stacks that a given modifier
 * recipe does not list; its writes pass through unchanged.
 */
package torririo.tinkers_auto_anvil.inventory;

import static torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity.*;

import javax.annotation.Nullable;

import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.recipe.material.MaterialRecipe;
import slimeknights.tconstruct.library.recipe.modifiers.adding.IDisplayModifierRecipe;
import slimeknights.tconstruct.library.recipe.tinkerstation.IMutableTinkerStationContainer;

/**
 * Presents the Auto Anvil slot inventory as an {@link IMutableTinkerStationContainer}.
 * Layout: tinkerable stack at index 0 (slot 0), inputs at indices 1..5 (slots 1..5).
 */
public class AutoAnvilContainerWrapper implements IMutableTinkerStationContainer {
  private final AutoAnvilBlockEntity blockEntity;

  public AutoAnvilContainerWrapper(AutoAnvilBlockEntity blockEntity) {
    this.blockEntity = blockEntity;
  }

  @Override
  public ItemStack getTinkerableStack() {
    return this.blockEntity.m_8020_(SLOT_TOOL_IN);
  }

  @Override
  public ItemStack getInput(int index) {
    // Input index 0 is SLOT_MATERIAL_1, up to index 4 for SLOT_MATERIAL_5. Any other index yields
    // the shared empty stack rather than throwing.
    return switch (index) {
      case 0 -> this.blockEntity.m_8020_(SLOT_MATERIAL_1);
      case 1 -> this.blockEntity.m_8020_(SLOT_MATERIAL_2);
      case 2 -> this.blockEntity.m_8020_(SLOT_MATERIAL_3);
      case 3 -> this.blockEntity.m_8020_(SLOT_MATERIAL_4);
      case 4 -> this.blockEntity.m_8020_(SLOT_MATERIAL_5);
      default -> ItemStack.f_41583_;
    };
  }

  @Override
  public int getInputCount() {
    return MATERIAL_COUNT;
  }

  @Nullable
  @Override
  public MaterialRecipe getInputMaterial(int inputIndex) {
    // no per-slot material
    return null;
  }

  @Override
  public void setInput(int index, ItemStack stack) {
    // Indices outside 0..4 fall through the switch and are silently ignored.
    switch (index) {
      case 0 -> this.blockEntity.m_6836_(SLOT_MATERIAL_1, stack);
      case 1 -> this.blockEntity.m_6836_(SLOT_MATERIAL_2, stack);
      case 2 -> this.blockEntity.m_6836_(SLOT_MATERIAL_3, stack);
      case 3 -> this.blockEntity.m_6836_(SLOT_MATERIAL_4, stack);
      case 4 -> this.blockEntity.m_6836_(SLOT_MATERIAL_5, stack);
    }
  }

  @Override
  public void giveItem(ItemStack stack) {
    this.blockEntity.spawnOverflow(stack);
  }

  @Override
  public int m_6643_() {
    // The tinkerable slot plus every input slot; for example, 5 inputs give a size of 6.
    return this.getInputCount() + 1;
  }

  @Override
  public boolean m_7983_() {
    // Reports empty only when the tool stack and every input are empty, returning false at the
    // first occupied slot.
    if (!this.getTinkerableStack().m_41619_()) return false;
    for (int i = 0; i < this.getInputCount(); i++) {
      if (!this.getInput(i).m_41619_()) return false;
    }
    return true;
  }

  @Override
  public ItemStack m_8020_(int index) {
    // Index 0 is the tool; for example, index 3 reads getInput(2), which is SLOT_MATERIAL_3.
    return index == 0 ? this.getTinkerableStack() : this.getInput(index - 1);
  }

  @Override
  public ItemStack m_7407_(int slot, int amount) {
    return ItemStack.f_41583_; // extraction through this wrapper is not supported
  }

  @Override
  public ItemStack m_8016_(int slot) {
    return ItemStack.f_41583_;
  }

  @Override
  public void m_6836_(int slot, ItemStack stack) {
    // Mirrors the read mapping, so a write to index n lands in the slot that m_8020_(n) reads.
    if (slot == 0) {
      this.blockEntity.m_6836_(SLOT_TOOL_IN, stack);
    } else {
      this.setInput(slot - 1, stack);
    }
  }

  @Override
  public void m_6596_() {}

  @Override
  public boolean m_6542_(Player player) {
    return true;
  }

  @Override
  public void m_6211_() {}

  /**
   * Returns a view of this wrapper that hides every input stack the given modifier recipe does not
   * accept. Writes still go straight through to this wrapper.
   */
  public FilteredView filteredFor(IDisplayModifierRecipe recipe) {
    return new FilteredView(recipe);
  }

  /** See {@link #filteredFor(IDisplayModifierRecipe)}. Wraps an {@link AutoAnvilContainerWrapper} and
   * suppresses any input stack that none of the recipe's display items match. */
  public final class FilteredView implements IMutableTinkerStationContainer {
    private final IDisplayModifierRecipe recipe;

    private FilteredView(IDisplayModifierRecipe recipe) {
      this.recipe = recipe;
    }

    private boolean accepts(ItemStack stack) {
      // Matches if any display item of any recipe input is the same item as the stack; only the
      // item type is compared.
      for (int i = 0; i < this.recipe.getInputCount(); i++) {
        for (ItemStack item : this.recipe.getDisplayItems(i)) {
          if (item.m_150930_(stack.m_41720_())) return true;
        }
      }
      return false;
    }

    @Override public ItemStack getTinkerableStack() { return AutoAnvilContainerWrapper.this.getTinkerableStack(); }

    @Override public ItemStack getInput(int index) {
      ItemStack real = AutoAnvilContainerWrapper.this.getInput(index);
      // Empty stacks are returned as they are, and unmatched stacks become empty, so the recipe
      // sees that slot as vacant.
      return (real.m_41619_() || this.accepts(real)) ? real : ItemStack.f_41583_;
    }

    @Override public int getInputCount() { return AutoAnvilContainerWrapper.this.getInputCount(); }
    @Nullable @Override public MaterialRecipe getInputMaterial(int inputIndex) { return null; }
    @Override public void setInput(int index, ItemStack stack) { AutoAnvilContainerWrapper.this.setInput(index, stack); }
    @Override public void giveItem(ItemStack stack) { AutoAnvilContainerWrapper.this.giveItem(stack); }

    @Override public int m_6643_() { return AutoAnvilContainerWrapper.this.m_6643_(); }
    /**
     * Uses the unfiltered check, so this can report non-empty even when every input is hidden by
     * the filter.
     */
    @Override public boolean m_7983_() { return AutoAnvilContainerWrapper.this.m_7983_(); }
    /**
     * Reads go through the filtered getInput, so indexed access and getInput agree on which stacks
     * are hidden.
     */
    @Override public ItemStack m_8020_(int index) { return index == 0 ? this.getTinkerableStack() : this.getInput(index - 1); }
    @Override public ItemStack m_7407_(int slot, int amount) { return ItemStack.f_41583_; }
    @Override public ItemStack m_8016_(int slot) { return ItemStack.f_41583_; }
    @Override public void m_6836_(int slot, ItemStack stack) {
      // Writes skip the filter and reach the real slots, whether or not the recipe accepts the
      // stack.
      if (slot == 0) AutoAnvilContainerWrapper.this.m_6836_(0, stack);
      else this.setInput(slot - 1, stack);
    }
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return true; }
    @Override public void m_6211_() {}
  }
}
