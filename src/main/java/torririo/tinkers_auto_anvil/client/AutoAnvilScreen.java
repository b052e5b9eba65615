package torririo.tinkers_auto_anvil.client;

import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import torririo.tinkers_auto_anvil.AutoAnvilMode;
import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;
import torririo.tinkers_auto_anvil.menu.AutoAnvilMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

import slimeknights.tconstruct.library.client.GuiUtil;
import slimeknights.tconstruct.library.recipe.partbuilder.Pattern;
import slimeknights.tconstruct.tables.client.inventory.BaseTabbedScreen;
import slimeknights.tconstruct.tables.client.inventory.module.InfoPanelScreen;

/**
 * Client screen for {@link AutoAnvilMenu}: draws the Tinker's Construct station backdrop,
 * faintly tints every slot and draws a border over it, shows what each slot is (ghost pattern icon)
 * until it holds an item, and offers a button to cycle the mode.
 */
public class AutoAnvilScreen extends BaseTabbedScreen<AutoAnvilBlockEntity, AutoAnvilMenu> {
  /**
   * Both the faint slot fill and the border ring are cut from this one sheet at the SLOT_*
   * coordinates below.
   */
  private static final ResourceLocation BACKGROUND = new ResourceLocation("tconstruct", "textures/gui/tinker.png");
  // sprite coords inside tinker.png: the slot background + the border drawn over every slot
  private static final int SLOT_BG_U = 176, SLOT_BG_V = 0;
  private static final int SLOT_BORDER_U = 194, SLOT_BORDER_V = 0;

  // ghost-pattern icons shown in each empty slot: pickaxe for the tool, materials for the inputs.
  private static final Pattern TOOL_PATTERN = new Pattern("tconstruct", "pickaxe");
  /**
   * Indexed by material slot position in the ghost-icon loop, so it needs at least as many entries
   * as getMaterialSlots() returns.
   */
  private static final Pattern[] MATERIAL_PATTERNS = {
      new Pattern("tconstruct", "quartz"),
      new Pattern("tconstruct", "dust"),
      new Pattern("tconstruct", "lapis"),
      new Pattern("tconstruct", "ingot"),
      new Pattern("tconstruct", "gem")
  };

  // mode-button geometry (relative to the GUI corner)
  private static final int MODE_BUTTON_X = 68, MODE_BUTTON_Y = 4, MODE_BUTTON_W = 86, MODE_BUTTON_H = 12;

  private Button modeButton;
  private AutoAnvilMode lastKnownMode;

  // The right-side status/info panel. We drive it manually (setCaption/setText).
  private final InfoPanelScreen<AutoAnvilScreen,AutoAnvilMenu> infoPanel;

  public AutoAnvilScreen(AutoAnvilMenu menu, Inventory playerInventory, Component title) {
    super(menu, playerInventory, title);
    this.f_97726_ = 176;
    this.f_97727_ = 184;
    this.infoPanel = new InfoPanelScreen<>(this, menu, playerInventory, title);
    // The info panel must be registered as a module here. updateInfoPanel only feeds it text.
    this.addModule(infoPanel);
  }

  @Override
  protected void m_7856_() {
    super.m_7856_();
    // Seeds the cached mode so m_181908_ rebuilds the label only when the synced mode actually
    // differs.
    this.lastKnownMode = this.f_97732_.getMode();
    this.modeButton = Button.m_253074_(modeLabel(this.lastKnownMode), b -> {
      if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
        // Sends button id 0 for this container, the same request the mouse handler below sends.
        this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0);
      }
    }).m_252987_(this.cornerX + MODE_BUTTON_X, this.cornerY + MODE_BUTTON_Y, MODE_BUTTON_W, MODE_BUTTON_H).m_253136_();
    // Fills the panel now so it has text before the first m_181908_ call.
    this.updateInfoPanel();
  }

  private static Component modeLabel(AutoAnvilMode mode) {
    return Component.m_237115_(mode.getTranslationKey());
  }

  @Override
  protected void m_181908_() {
    super.m_181908_();
    AutoAnvilMode current = this.f_97732_.getMode();
    if (current != this.lastKnownMode) {
      this.lastKnownMode = current;
      // The component is rebuilt only on a change, not every tick.
      this.modeButton.m_93666_(modeLabel(current));
    }
    // The status text is re-read on every call, since it can change without the mode changing.
    this.updateInfoPanel();
  }

  /** Pulls the current status sentence off the synced tile entity and pushes it into the info panel. */
  private void updateInfoPanel() {
    AutoAnvilBlockEntity be = this.getTileEntity();
    // With no block entity the panel keeps whatever caption and text it already had.
    if (be == null) return;
    this.infoPanel.setCaption(Component.m_237115_("tinkers_autoanvil.info.title"));
    this.infoPanel.setText(be.getStatusMessage());
  }

  @Override
  public boolean m_6375_(double mouseX, double mouseY, int button) {
    // Left clicks on the mode button are handled here: a click sound, then button id 0 to the
    // server. Returning true stops the click going any further, even when the client objects are
    // null and nothing is sent.
    if (button == 0 && this.modeButton != null && this.modeButton.m_5953_(mouseX, mouseY)) {
      if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0f));
        this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0);
      }
      return true;
    }
    return super.m_6375_(mouseX, mouseY, button);
  }

  @Override
  protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
    // The superclass draws first and this screen's backdrop goes on top of it; the slot layers and
    // the mode button are drawn after.
    super.m_7286_(graphics, partialTicks, mouseX, mouseY);
    this.drawBackground(graphics, BACKGROUND);
    AutoAnvilMenu menu = this.getMenu();

    // Faintly tint every container slot: the slot background texture is drawn at low alpha,
    // then the border is drawn at full opacity on top.
    RenderSystem.enableBlend();
    // This alpha applies to every draw until it is reset, so only the slot fills come out at 28%
    // opacity.
    RenderSystem.setShaderColor(1f, 1f, 1f, .28f);
    this.drawSlotBackground(graphics, menu.getToolSlot());
    for (Slot slot : menu.getMaterialSlots()) {
      this.drawSlotBackground(graphics, slot);
    }
    // Must be restored before the borders, icons and button, or they would all be drawn faint too.
    RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    // border ring over every slot (including the tool slot)
    this.drawSlotBorder(graphics, menu.getToolSlot());
    for (Slot slot : menu.getMaterialSlots()) {
      this.drawSlotBorder(graphics, slot);
    }

    // ghost-pattern icon in each empty slot, so it's obvious what goes where until something's placed.
    this.drawGhostIcon(graphics, menu.getToolSlot(), TOOL_PATTERN);
    Slot[] materialSlots = menu.getMaterialSlots();
    for (int i = 0; i < materialSlots.length; i++) {
      // For example, material slot 3 shows MATERIAL_PATTERNS[3]. More material slots than patterns
      // would throw here.
      this.drawGhostIcon(graphics, materialSlots[i], MATERIAL_PATTERNS[i]);
    }

    // The button is drawn here explicitly, after the slot layers, so it sits on top of them.
    this.modeButton.m_88315_(graphics, mouseX, mouseY, partialTicks);
  }

  /** The fill inside a slot, drawn with the current shader color. */
  private void drawSlotBackground(GuiGraphics graphics, @Nullable Slot slot) {
    if (slot == null) return;
    // One pixel up and left, so the 18x18 sprite frames the 16x16 item area. A slot at (8, 8)
    // draws from (7, 7) past the corner.
    int bx = this.f_97735_ + slot.f_40220_ - 1, by = this.f_97736_ + slot.f_40221_ - 1;
    graphics.m_280163_(BACKGROUND, bx, by, SLOT_BG_U, SLOT_BG_V, 18, 18, 256, 256);
  }

  /** The slot border ring, drawn over the (faintly filled) slot. */
  private void drawSlotBorder(GuiGraphics graphics, @Nullable Slot slot) {
    if (slot == null) return;
    int bx = this.f_97735_ + slot.f_40220_ - 1, by = this.f_97736_ + slot.f_40221_ - 1;
    graphics.m_280163_(BACKGROUND, bx, by, SLOT_BORDER_U, SLOT_BORDER_V, 18, 18, 256, 256);
  }

  /** Draws a pattern icon in {@code slot} while it's empty, so the player can see what belongs there. */
  private void drawGhostIcon(GuiGraphics graphics, @Nullable Slot slot, Pattern pattern) {
    // The icon is drawn at the item position, not the frame, and only while the slot has no item.
    if (slot == null || slot.m_6657_()) return;
    GuiUtil.renderPattern(graphics, pattern,
        this.f_97735_ + slot.f_40220_, this.f_97736_ + slot.f_40221_);
  }
}
