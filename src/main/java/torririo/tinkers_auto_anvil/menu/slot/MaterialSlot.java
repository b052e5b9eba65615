/*
 * A menu slot on the anvil's block entity that accepts a stack only when the block entity deems it
 * a valid modifier material.
 */
package torririo.tinkers_auto_anvil.menu.slot;

import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class MaterialSlot extends Slot {
    private final AutoAnvilBlockEntity tile;

    public MaterialSlot(AutoAnvilBlockEntity tile, int index, int x, int y) {
        super(tile, index, x, y);
        this.tile = tile;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return tile.isValidModifierMaterial(stack);
    }
}
