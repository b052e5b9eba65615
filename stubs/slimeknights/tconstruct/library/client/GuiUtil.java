// Replacement for Tinkers' GuiUtil.
package slimeknights.tconstruct.library.client;

public class GuiUtil {
  public static void renderPattern(net.minecraft.client.gui.GuiGraphics graphics, slimeknights.tconstruct.library.recipe.partbuilder.Pattern pattern, int x, int y) {
    graphics.m_280163_(new net.minecraft.resources.ResourceLocation(pattern.namespace(), "gui/tinker_pattern/" + pattern.path()), x, y, 0, 0, 16, 16, 16, 16);
  }
}
