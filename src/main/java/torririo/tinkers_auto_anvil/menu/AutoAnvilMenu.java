/*
 * Builds the auto anvil's container menu and lets a client button change its mode. The constructor
 * adds the block's tool, five material and output slots only when a block entity is given. It then
 * adds the player's armor and offhand slots, registers the one-value data for syncing, and adds
 * the player inventory, so slot indices follow that order. The buffer constructor finds the block
 * entity from the buffer and starts with an empty one-value data store. getMode reads data index
 * 0, and button 0 asks the block entity to cycle its mode.
 */
package torririo.tinkers_auto_anvil.menu;

import static torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity.*;

import javax.annotation.Nullable;

import torririo.tinkers_auto_anvil.AutoAnvil;
import torririo.tinkers_auto_anvil.AutoAnvilMode;
import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;
import torririo.tinkers_auto_anvil.menu.slot.MaterialSlot;
import torririo.tinkers_auto_anvil.menu.slot.OutputSlot;
import torririo.tinkers_auto_anvil.menu.slot.ToolSlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;

import slimeknights.tconstruct.tables.menu.TabbedContainerMenu;
import slimeknights.tconstruct.tables.menu.slot.ArmorSlot;

public class AutoAnvilMenu extends TabbedContainerMenu<AutoAnvilBlockEntity> {

    // Tool slot — in the middle of the material slots
    private static final int TOOL_X = 33;
    private static final int TOOL_Y = 41;

    // Material slots arranged in a pentagon
    private static final int[][] MATERIAL_POS = {
            {15, 62},   // index 0: bottom-left
            {11, 37},   // index 1: left
            {33, 19},   // index 2: top
            {55, 37},   // index 3: right
            {51, 62},   // index 4: bottom-right
    };

    // Output slot — right side
    private static final int OUTPUT_X = 114;
    private static final int OUTPUT_Y = 38;

    // Armor slots — right column: helmet(y=20), chest(38), legs(56), boots(74); x at edge
    private static final int ARMOR_X = 152;
    private static final int ARMOR_Y = 20;
    private static final int ARMOR_SPACING = 18;

    // Offhand slot — left of the boots slot
    private static final int OFFHAND_X = 132;
    private static final int OFFHAND_Y = 74;

    /**
     * Holds one value, the mode id that getMode reads at index 0.
     */
    private final ContainerData data;
    @Nullable
    private final Slot toolSlot;
    @Nullable
    private final Slot outputSlot;
    /**
     * The array always has MATERIAL_COUNT entries, but they stay null when no block entity is
     * given.
     */
    private final Slot[] materialSlots = new Slot[MATERIAL_COUNT];

    public AutoAnvilMenu(int id, Inventory inv, @Nullable AutoAnvilBlockEntity tile, ContainerData data) {
        super(AutoAnvil.AUTO_ANVIL_MENU.get(), id, inv, tile);
        // Requires the data to hold at least one value before it is used.
        m_38886_(data, 1);
        this.data = data;

        // Without a block entity, only the player slots are added, so their indices start at 0
        // instead of after the block's slots.
        if (tile != null) {
            this.toolSlot = this.m_38897_(new ToolSlot(tile, SLOT_TOOL_IN, TOOL_X, TOOL_Y));

            for (int i = 0; i < MATERIAL_COUNT; i++) {
                this.materialSlots[i] = this.m_38897_(new MaterialSlot(
                        tile, SLOT_MATERIAL_1 + i, MATERIAL_POS[i][0], MATERIAL_POS[i][1]));
            }

            this.outputSlot = this.m_38897_(new OutputSlot(tile, SLOT_TOOL_OUT, OUTPUT_X, OUTPUT_Y));
        } else {
            this.toolSlot = null;
            this.outputSlot = null;
        }

        // Armor + offhand slots
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            // Each armor slot's y comes from the type's ordinal; for the fourth type, 20 + 3 * 18
            // = 74, which is the offhand row.
            this.m_38897_(new ArmorSlot(inv, type.m_266308_(), ARMOR_X, ARMOR_Y + type.ordinal() * ARMOR_SPACING));
        }
        // Player inventory index 40 is the offhand slot.
        this.m_38897_(new Slot(inv, 40, OFFHAND_X, OFFHAND_Y)
                .setBackground(InventoryMenu.f_39692_, InventoryMenu.f_39697_));

        // Registers the data for syncing, so the mode value set on the server reaches this menu's
        // copy on the client.
        this.m_38884_(data);
        this.addInventorySlots();
    }

    @Override
    protected int getInventoryYOffset() {
        // This is the vertical offset the tabbed base uses when addInventorySlots places the
        // player inventory.
        return 102;
    }

    public AutoAnvilMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv,
                getTileEntityFromBuf(buf, AutoAnvilBlockEntity.class),
                new SimpleContainerData(1));
    }

    @Nullable
    public Slot getToolSlot() {
        return toolSlot;
    }

    public Slot[] getMaterialSlots() {
        return materialSlots;
    }

    @Nullable
    public Slot getOutputSlot() {
        return outputSlot;
    }

    public AutoAnvilMode getMode() {
        return AutoAnvilMode.byId(this.data.m_6413_(0));
    }

    // Button 0 cycles the anvil mode
    @Override
    public boolean m_6366_(Player player, int id) {
        AutoAnvilBlockEntity tile = this.getTile();
        // Only button 0 with a block entity present is handled here; every other case goes to the
        // tabbed base.
        if (id == 0 && tile != null) {
            tile.cycleMode();
            return true;
        }
        return super.m_6366_(player, id);
    }
}
