// Replacement for Tinkers' BaseTabbedScreen.
package slimeknights.tconstruct.tables.client.inventory;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.level.block.entity.BlockEntity;
import slimeknights.tconstruct.tables.menu.TabbedContainerMenu;

public class BaseTabbedScreen<TILE extends BlockEntity, CONTAINER extends TabbedContainerMenu<TILE>> extends AbstractContainerScreen<CONTAINER> {
  public final List<Object> modules = new ArrayList<>();
  protected int cornerX, cornerY;
  public BaseTabbedScreen(CONTAINER menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) { super(menu, inventory, title); }
  protected void m_7856_() { super.m_7856_(); cornerX = f_97735_; cornerY = f_97736_; }
  /**
   * This draws nothing here, while Tinkers' draws the background of each added module.
   */
  protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {}
  protected void addModule(Object module) { modules.add(module); }
  protected void drawBackground(GuiGraphics graphics, net.minecraft.resources.ResourceLocation background) { graphics.m_280163_(background, cornerX, cornerY, 0, 0, f_97726_, f_97727_, 256, 256); }
  public TILE getTileEntity() { return f_97732_.getTile(); }
}
