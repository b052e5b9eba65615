/*
 * A one-item tool slot that accepts a stack only when the block entity's placement check allows it
 * at this slot's own index.
 */
package torririo.tinkers_auto_anvil.menu.slot;

import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ToolSlot extends Slot {

    public ToolSlot(AutoAnvilBlockEntity tile, int index, int x, int y) {
        super(tile, index, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return f_40218_.m_7013_(m_150661_(), stack);
    }

    @Override
    public int m_6641_() {
        return 1;
    }
}
