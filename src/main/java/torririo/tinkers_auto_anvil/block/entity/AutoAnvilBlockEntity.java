/*
 * Holds the auto anvil's seven-slot inventory and periodically runs tinker station modifier
 * recipes against it. Every Config.tickRate calls, serverTick invokes tryApplyModifier, which gets
 * a matching recipe through getCurrentRecipe and updateStatus, then either applies it to the tool
 * in the input slot or moves the tool to the output slot. The recipe search result is cached in
 * recipeValid, lastRecipe and activeView and is reset to null whenever an input slot changes, so
 * the next tick or status query searches again. Automation reaches the slots through per-side item
 * handlers that follow the WorldlyContainer rules, and the menu shares the current mode through a
 * one-value ContainerData.
 */
package torririo.tinkers_auto_anvil.block.entity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import torririo.tinkers_auto_anvil.AutoAnvil;
import torririo.tinkers_auto_anvil.AutoAnvilMode;
import torririo.tinkers_auto_anvil.Config;
import torririo.tinkers_auto_anvil.inventory.AutoAnvilContainerWrapper;
import torririo.tinkers_auto_anvil.menu.AutoAnvilMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import slimeknights.mantle.block.entity.IRetexturedBlockEntity;
import slimeknights.mantle.util.RetexturedHelper;
import slimeknights.tconstruct.library.recipe.RecipeResult;
import slimeknights.tconstruct.library.recipe.TinkerRecipeTypes;
import slimeknights.tconstruct.library.recipe.modifiers.adding.IDisplayModifierRecipe;
import slimeknights.tconstruct.library.recipe.tinkerstation.ITinkerStationRecipe;
import slimeknights.tconstruct.library.tools.item.IModifiable;
import slimeknights.tconstruct.library.tools.nbt.LazyToolStack;

public class AutoAnvilBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider, IRetexturedBlockEntity {

    /**
     * Slot layout: 0 is the tool being modified, 1 to 5 hold modifier materials, 6 receives the
     * finished tool; SLOT_COUNT, MATERIAL_COUNT and the two side arrays must stay in step with
     * these indices.
     */
    public static final int SLOT_TOOL_IN = 0;
    public static final int SLOT_MATERIAL_1 = 1;
    public static final int SLOT_MATERIAL_2 = 2;
    public static final int SLOT_MATERIAL_3 = 3;
    public static final int SLOT_MATERIAL_4 = 4;
    public static final int SLOT_MATERIAL_5 = 5;
    public static final int SLOT_TOOL_OUT = 6;
    public static final int SLOT_COUNT = 7;
    public static final int MATERIAL_COUNT = 5;

    private static final int[] SLOTS_IN = {SLOT_TOOL_IN, SLOT_MATERIAL_1, SLOT_MATERIAL_2, SLOT_MATERIAL_3, SLOT_MATERIAL_4, SLOT_MATERIAL_5};
    private static final int[] SLOTS_OUT = {SLOT_TOOL_OUT};

    private final NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);
    private final AutoAnvilContainerWrapper containerWrapper = new AutoAnvilContainerWrapper(this);

    /**
     * Exposes one value to the menu, the mode ordinal at index 0; writes to index 0 go through
     * AutoAnvilMode.byId, so an out-of-range value becomes APPLY_UNTIL_DONE, while other indices
     * read as 0 and ignore writes.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) { return index == 0 ? mode.ordinal() : 0; }
        @Override
        public void m_8050_(int index, int value) { if (index == 0) mode = AutoAnvilMode.byId(value); }
        @Override
        public int m_6499_() { return 1; }
    };

    private AutoAnvilMode mode = AutoAnvilMode.APPLY_UNTIL_DONE;
    /**
     * Raised when a tool is placed into SLOT_TOOL_IN through m_6836_ and consumed by the next
     * attempt; in FILL_ONE mode it is what permits exactly one application per inserted tool.
     */
    private boolean freshTool = false;
    private int tickTimer = 0;
    /**
     * Tri-state cache: null means the inputs changed and the search must rerun, true means
     * lastRecipe and activeView hold a recipe that validated, false means none applies.
     */
    @Nullable private Boolean recipeValid = null;
    @Nullable private ITinkerStationRecipe lastRecipe = null;
    @Nullable private AutoAnvilContainerWrapper.FilteredView activeView = null;
    private Component statusMessage = Component.m_237115_("tinkers_autoanvil.info.no_tool");
    private CompoundTag persistentData = new CompoundTag();

    /**
     * Each handler is created lazily and then reused, one unsided and one per Direction indexed by
     * ordinal, so getCapability returns the same instance until invalidateCaps.
     */
    private final LazyOptional<IItemHandler> unsidedItemHandler = LazyOptional.of(() -> new InvWrapper(this));
    private final LazyOptional<IItemHandler>[] sidedItemHandlers = makeSidedItemHandlers();

    @SuppressWarnings("unchecked")
    private LazyOptional<IItemHandler>[] makeSidedItemHandlers() {
        LazyOptional<IItemHandler>[] handlers = new LazyOptional[Direction.values().length];
        for (Direction dir : Direction.values()) {
            handlers[dir.ordinal()] = LazyOptional.of(() -> new SidedInvWrapper(this, dir));
        }
        return handlers;
    }

    public AutoAnvilBlockEntity(BlockPos pos, BlockState state) {
        super(AutoAnvil.AUTO_ANVIL_BLOCK_ENTITY.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AutoAnvilBlockEntity blockEntity) {
        // Pre-increment then compare: with tickRate 20 the timer reaches 20 on the 20th call,
        // resets and makes one attempt; a tickRate of 0 acts as 1, an attempt on every call.
        if (++blockEntity.tickTimer < Math.max(1, Config.tickRate)) return;
        blockEntity.tickTimer = 0;
        blockEntity.tryApplyModifier(level);
    }

    private void tryApplyModifier(Level level) {
        ItemStack tool = items.get(SLOT_TOOL_IN);
        // Nothing happens while the output slot holds a tool, so a finished tool blocks further
        // work until it is taken out.
        if (tool.m_41619_() || !items.get(SLOT_TOOL_OUT).m_41619_()) return;

        // The flag is read and cleared before the attempt, so a fresh tool gets only one FILL_ONE
        // chance, even when that attempt fails.
        boolean wasFresh = freshTool;
        freshTool = false;

        boolean applied = false;
        ITinkerStationRecipe recipe = getCurrentRecipe(level);
        // In FILL_ONE mode only a freshly inserted tool gets a modifier applied
        if (recipe != null && activeView != null
                && (wasFresh || mode == AutoAnvilMode.APPLY_UNTIL_DONE)) {
            // Validation is repeated against the current slots; a failure is not retried, the tool
            // is moved to the output below.
            RecipeResult<LazyToolStack> validated = recipe.getValidatedResult(activeView, level.m_9598_());
            if (validated.isSuccess()) {
                applyRecipeResult(recipe, validated.getResult(), level);
                applied = true;
            }
        }

        // Any tool that got no modifier this attempt, because no recipe matched, validation
        // failed, or FILL_ONE already used its one application, goes to the output slot, ending
        // work on that tool.
        if (!applied) {
            moveToolToOutput();
        }
    }

    private void applyRecipeResult(ITinkerStationRecipe recipe, LazyToolStack result, Level level) {
        // Lets the recipe consume its materials through activeView; the third argument is true
        // only when level.m_5776_() is false.
        recipe.updateInputs(result, activeView, !level.m_5776_());

        // The modified tool replaces the input in place, so in APPLY_UNTIL_DONE mode the next
        // attempt tries to add another modifier to it.
        items.set(SLOT_TOOL_IN, result.getStack());

        // Both tool and materials changed, so the cached recipe is dropped and the next
        // getCurrentRecipe searches again.
        recipeValid = null;
        m_6596_();
    }

    private void moveToolToOutput() {
        ItemStack tool = items.get(SLOT_TOOL_IN);
        if (tool.m_41619_()) return;
        if (!items.get(SLOT_TOOL_OUT).m_41619_()) return;
        // Slots are written directly rather than through m_6836_, so freshTool is not raised by
        // this move.
        items.set(SLOT_TOOL_OUT, tool);
        items.set(SLOT_TOOL_IN, ItemStack.f_41583_);
        recipeValid = null;
        m_6596_();
    }

    /**
     * Drops the stack as an item entity centred above the block (x + 0.5, y + 1.1, z + 0.5) with a
     * small upward velocity; returns early when the block entity has no level.
     */
    public void spawnOverflow(ItemStack stack) {
        if (stack.m_41619_() || f_58857_ == null) return;
        double x = f_58858_.m_123341_() + 0.5;
        double y = f_58858_.m_123342_() + 1.1;
        double z = f_58858_.m_123343_() + 0.5;
        ItemEntity itemEntity = new ItemEntity(f_58857_, x, y, z, stack);
        itemEntity.m_20334_(0, 0.05, 0);
        f_58857_.m_7967_(itemEntity);
    }

    public AutoAnvilMode getMode() { return mode; }

    public void cycleMode() {
        mode = mode.next();
        m_6596_();
    }

    @Nullable
    private ITinkerStationRecipe getCurrentRecipe(Level level) {
        // The search reruns only after something reset recipeValid to null, so repeated ticks and
        // status queries reuse the cached result.
        if (recipeValid == null) {
            updateStatus(level);
        }
        return Boolean.TRUE.equals(recipeValid) ? lastRecipe : null;
    }

    private void updateStatus(Level level) {
        ItemStack tool = items.get(SLOT_TOOL_IN);
        if (tool.m_41619_()) {
            lastRecipe = null;
            activeView = null;
            recipeValid = false;
            statusMessage = Component.m_237115_("tinkers_autoanvil.info.no_tool");
            return;
        }

        RecipeResult<LazyToolStack> firstFailure = null;
        // Scans the tinker station recipes in the order the recipe manager returns them and keeps
        // the first that matches and validates; only IDisplayModifierRecipe instances are tried
        // because the filtered view is built from their display inputs.
        for (ITinkerStationRecipe recipe : level.m_7465_().m_44013_(TinkerRecipeTypes.TINKER_STATION.get())) {
            if (!(recipe instanceof IDisplayModifierRecipe display)) continue;

            // Each recipe gets its own view of the slots, and the winning view is kept as
            // activeView so application uses the same view.
            AutoAnvilContainerWrapper.FilteredView view = containerWrapper.filteredFor(display);
            if (!recipe.matches(view, level)) continue;

            RecipeResult<LazyToolStack> validated = recipe.getValidatedResult(view, level.m_9598_());
            if (validated.isSuccess()) {
                lastRecipe = recipe;
                activeView = view;
                recipeValid = true;
                statusMessage = display.getDisplayResult().getModifier().getDisplayName();
                return;
            }
            // Only the first failed validation is remembered, so the status shows the error from
            // the earliest matching recipe, not the last.
            if (firstFailure == null) {
                firstFailure = validated;
            }
        }

        lastRecipe = null;
        activeView = null;
        recipeValid = false;
        // A failure without an error, or no matching recipe at all, reports no_match.
        if (firstFailure != null && firstFailure.hasError()) {
            statusMessage = firstFailure.getMessage();
        } else {
            statusMessage = Component.m_237115_("tinkers_autoanvil.info.no_match");
        }
    }

    /**
     * Calling getCurrentRecipe rebuilds statusMessage if the cache was reset, so the returned
     * message matches the current slots.
     */
    public Component getStatusMessage() {
        if (f_58857_ != null) {
            getCurrentRecipe(f_58857_);
        }
        return statusMessage;
    }

    /**
     * Accepts a stack if its item appears among the display items of any input of any modifier
     * recipe; it does not consider the tool in the input slot and rescans every recipe on each
     * call.
     */
    public boolean isValidModifierMaterial(ItemStack stack) {
        if (f_58857_ == null || stack.m_41619_()) return false;
        for (ITinkerStationRecipe recipe : f_58857_.m_7465_().m_44013_(TinkerRecipeTypes.TINKER_STATION.get())) {
            if (!(recipe instanceof IDisplayModifierRecipe display)) continue;
            for (int i = 0; i < display.getInputCount(); i++) {
                for (ItemStack candidate : display.getDisplayItems(i)) {
                    if (candidate.m_150930_(stack.m_41720_())) return true;
                }
            }
        }
        return false;
    }

    @Override public int m_6643_() { return SLOT_COUNT; }
    @Override public boolean m_7983_() {
        for (ItemStack stack : items) if (!stack.m_41619_()) return false;
        return true;
    }
    @Override public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
        if (!result.m_41619_()) {
            // Taking from the output slot leaves the recipe cache alone since that slot never
            // feeds a recipe; removal from any other slot resets it.
            if (slot != SLOT_TOOL_OUT) recipeValid = null;
            m_6596_();
        }
        return result;
    }

    @Override public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        // Inserting a tool marks it fresh so FILL_ONE modifies it once; any change to a non-output
        // slot resets the recipe cache.
        if (slot == SLOT_TOOL_IN && !stack.m_41619_()) freshTool = true;
        if (slot != SLOT_TOOL_OUT) recipeValid = null;
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Refuses use once this object is no longer the block entity at its position; the distance
        // check measures from the block centre.
        if (f_58857_ == null || f_58857_.m_7702_(f_58858_) != this) return false;
        return player.m_20275_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.5, f_58858_.m_123343_() + 0.5) <= 64;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return switch (slot) {
            // A tool is accepted only if its item is IModifiable and only while the output slot is
            // free, the same condition tryApplyModifier needs before it works.
            case SLOT_TOOL_IN -> stack.m_41720_() instanceof IModifiable && items.get(SLOT_TOOL_OUT).m_41619_();
            case SLOT_MATERIAL_1, SLOT_MATERIAL_2, SLOT_MATERIAL_3, SLOT_MATERIAL_4, SLOT_MATERIAL_5 -> isValidModifierMaterial(stack);
            default -> false;
        };
    }

    @Override public void m_6211_() { items.clear(); }

    @Nonnull
    @Override
    public int[] m_7071_(Direction side) {
        // The bottom face sees only the output slot and every other face only the six input slots;
        // m_7155_ and m_7157_ then limit each transfer direction.
        return side == Direction.DOWN ? SLOTS_OUT : SLOTS_IN;
    }

    @Override
    public boolean m_7155_(int slot, ItemStack stack, @Nullable Direction direction) {
        // Insertion never targets the output slot and otherwise follows m_7013_, so automation
        // faces the same tool and material filters as the menu.
        return slot != SLOT_TOOL_OUT && m_7013_(slot, stack);
    }

    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction direction) {
        // Extraction is allowed only from the output slot, so automation cannot pull a tool that
        // is still being worked on or its materials.
        return slot == SLOT_TOOL_OUT;
    }

    public CompoundTag getPersistentData() { return persistentData; }

    @Nonnull
    public ModelData getModelData() {
        return RetexturedHelper.getModelData(getTexture());
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap,
                                             @Nullable Direction side) {
        // Item handlers are offered only while m_58901_() is false; a null side gets the unsided
        // wrapper over all seven slots.
        if (!m_58901_() && cap == ForgeCapabilities.ITEM_HANDLER) {
            return (side == null ? unsidedItemHandler : sidedItemHandlers[side.ordinal()]).cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Every cached handler is invalidated so holders of these LazyOptionals learn they are no
        // longer usable.
        unsidedItemHandler.invalidate();
        for (LazyOptional<IItemHandler> handler : sidedItemHandlers) {
            handler.invalidate();
        }
    }

    // MenuProvider

    @Override
    public Component m_5446_() {
        return Component.m_237115_(this.m_58900_().m_60734_().m_7705_());
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // The menu gets this block entity as its container and the shared data, so mode changes
        // made in the menu go through data.m_8050_.
        return new AutoAnvilMenu(containerId, playerInventory, this, this.data);
    }

    // NBT

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        // Mode is saved by ordinal, so reordering AutoAnvilMode constants changes how existing
        // saves load; unknown ordinals load as APPLY_UNTIL_DONE.
        tag.m_128405_("Mode", mode.ordinal());
        tag.m_128379_("FreshTool", freshTool);
        if (!persistentData.m_128456_()) {
            tag.m_128365_("PersistentData", persistentData.m_6426_());
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        ContainerHelper.m_18980_(tag, items);
        mode = AutoAnvilMode.byId(tag.m_128451_("Mode"));
        freshTool = tag.m_128471_("FreshTool");
        persistentData = tag.m_128469_("PersistentData");
        // Loaded slots may differ from whatever was cached, so the recipe cache is reset and
        // rebuilt on next use.
        recipeValid = null;
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        // The tag holds everything m_183515_ writes, inventory, mode and freshTool included, and
        // m_58483_ builds its packet from this block entity.
        m_183515_(tag);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
