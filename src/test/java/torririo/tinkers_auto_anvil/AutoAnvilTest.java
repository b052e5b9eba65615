/*
 * Drives one auto anvil block entity at POS through world ticks, its menu and screen, its per-face
 * item handlers and its saved and synced tags. JUnit builds a new instance per test method, so
 * each test gets a fresh world and anvil from the field initialisers. Helpers fill slots by index,
 * tick the world and read SLOT_TOOL_OUT, or run the open screen and return what it drew.
 */
package torririo.tinkers_auto_anvil;

import static org.junit.jupiter.api.Assertions.*;
import static torririo.tinkers_auto_anvil.AutoAnvilExample.*;
import static torririo.tinkers_auto_anvil.AutoAnvilMode.*;
import static torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

class AutoAnvilTest {
  private final Level level = loadWorld(false);
  /**
   * Must follow level, since field initialisers run in textual order.
   */
  private final AutoAnvilBlockEntity anvil = (AutoAnvilBlockEntity) level.m_7702_(POS);

  /**
   * Java makes constructors declare the checked exceptions their field initialisers can throw,
   * here from loadWorld.
   */
  AutoAnvilTest() throws Exception {}

  /**
   * Calls level.m_46463_ that many times, then reads SLOT_TOOL_OUT; zero ticks just reads it.
   */
  private ItemStack tick(int ticks) {
    for (int tick = 0; tick < ticks; tick++) level.m_46463_();
    return anvil.m_8020_(SLOT_TOOL_OUT);
  }

  /**
   * Sets slots from 0 upward in order and leaves later slots as they were, so fill(pickaxe) keeps
   * the materials already loaded.
   */
  private void fill(ItemStack... stacks) {
    for (int slot = 0; slot < stacks.length; slot++) anvil.m_6836_(slot, stacks[slot]);
  }

  /**
   * Runs m_86600_ and then m_88315_ on the open screen and returns the lines recorded; callers
   * open the menu first.
   */
  private static List<String> tickAndDraw() {
    GuiGraphics graphics = new GuiGraphics();
    screen().m_86600_();
    screen().m_88315_(graphics, 0, 0, 0);
    return graphics.drawn;
  }

  private net.minecraftforge.items.IItemHandler items(Direction side) {
    return anvil.getCapability(ForgeCapabilities.ITEM_HANDLER, side).orElse(null);
  }

  @Test
  void startRegistersTheModItsConfigAndScreen() throws Exception {
    // Zeroed first, so reading 20 afterwards proves that loading wrote the config default back.
    Config.tickRate = 0;
    loadWorld(false);
    for (var object : List.of(AutoAnvil.AUTO_ANVIL_BLOCK, AutoAnvil.AUTO_ANVIL_ITEM, AutoAnvil.AUTO_ANVIL_BLOCK_ENTITY, AutoAnvil.AUTO_ANVIL_MENU, AutoAnvil.CREATIVE_TAB)) {
      assertEquals("tinkers_autoanvil:tinkers_autoanvil", object.getId().toString());
      assertNotNull(object.get());
    }
    assertEquals(20, Config.tickRate);
    assertSame(AutoAnvil.AUTO_ANVIL_ITEM.get(), AutoAnvil.CREATIVE_TAB.get().m_261235_().get(0).m_41720_());
    assertNotNull(MenuScreens.SCREENS.get(AutoAnvil.AUTO_ANVIL_MENU.get()));
  }

  @Test
  void blockOpensItsScreenTicksOnTheServerOnlyAndDropsItsContents() throws Exception {
    assertSame(anvil, open(level).getTile());
    assertEquals("block.tinkers_autoanvil.tinkers_autoanvil", screen().m_96636_().m_6111_());
    fill(new ItemStack(PICKAXE), new ItemStack(DIAMOND));
    // Two filled slots must drop two item entities and leave no block entity at POS.
    level.m_46961_(POS, false);
    assertEquals(List.of(2, true), List.of(level.entities.size(), level.m_7702_(POS) == null));
    Level client = loadWorld(true);
    var clientAnvil = (AutoAnvilBlockEntity) client.m_7702_(POS);
    clientAnvil.m_6836_(SLOT_TOOL_IN, new ItemStack(PICKAXE));
    for (int tick = 0; tick < 100; tick++) client.m_46463_();
    assertTrue(clientAnvil.m_8020_(SLOT_TOOL_OUT).m_41619_());
  }

  @Test
  void slotsTakeOnlyWhatBelongsThere() {
    var menu = open(level);
    assertEquals(7 + 4 + 1 + 36, menu.f_38839_.size());
    var tool = menu.getToolSlot();
    var material = menu.getMaterialSlots()[4];
    var output = menu.getOutputSlot();
    // || stops at the first accepted put; any accepted one fails.
    assertFalse(put(tool, STICK, 1) || put(material, STICK, 1) || put(output, PICKAXE, 1));
    assertTrue(put(material, REDSTONE, 3) && put(tool, PICKAXE, 2));
    // put reported success for two pickaxes, but the tool slot keeps one.
    assertEquals(1, tool.m_7993_().m_41613_());
    output.m_5852_(tool.m_6201_(1));
    assertFalse(put(tool, PICKAXE, 1));
  }

  @Test
  void appliesModifiersUntilNoneAppliesThenMovesTheToolOutButNotWhileTheOutputIsFull() {
    fill(new ItemStack(PICKAXE), new ItemStack(REDSTONE, 3), new ItemStack(DIAMOND), new ItemStack(WATER_BUCKET));
    tick(Config.tickRate - 1);
    assertTrue(anvil.m_8020_(SLOT_TOOL_IN).m_41784_().m_128456_());
    // After 1000 ticks, three redstone reach haste 2; the diamond and the water bucket add one
    // level each.
    assertEquals("{diamond=1, haste=2, soaked=1}", tick(1000).m_41784_().toString());
    var bucket = level.entities.get(0);
    assertTrue(bucket.m_32055_().m_150930_(BUCKET) && bucket.y() > POS.y());
    fill(new ItemStack(PICKAXE));
    // The finished tool still fills the output, so the new pickaxe is not worked and
    // SLOT_MATERIAL_1 keeps its one item.
    tick(100);
    assertEquals(1, anvil.m_8020_(SLOT_MATERIAL_1).m_41613_());
  }

  @Test
  void fillOneGivesAFreshToolOneModifier() {
    anvil.cycleMode();
    fill(new ItemStack(PICKAXE), new ItemStack(REDSTONE, 3), new ItemStack(DIAMOND));
    assertEquals("{haste=1}", tick(1000).m_41784_().toString());
  }

  @Test
  void modeButtonSwitchesTheModeOnTheServerAndTheScreenFollows() {
    open(level);
    // 10,10 lies left of and above the panel. For the second click, (320-176)/2 = 72 and
    // (240-184)/2 = 28 give the panel's corner, and 70,6 inside it makes 142,34.
    screen().m_6375_(10, 10, 0);
    screen().m_6375_((320 - 176) / 2 + 70, (240 - 184) / 2 + 6, 0);
    assertEquals(List.of(FILL_ONE, FILL_ONE), List.of(anvil.getMode(), screen().getMenu().getMode()));
    assertTrue(tickAndDraw().contains("button " + FILL_ONE.getTranslationKey() + " at 140,32"));
    // Ids -1 and 2 both give APPLY_UNTIL_DONE, as does FILL_ONE.next().
    assertEquals(List.of(APPLY_UNTIL_DONE, APPLY_UNTIL_DONE, APPLY_UNTIL_DONE), List.of(byId(-1), byId(2), FILL_ONE.next()));
  }

  @Test
  void infoPanelShowsNoToolTheModifierItsErrorOrNoMatch() {
    open(level);
    assertEquals("tinkers_autoanvil.info.title: tinkers_autoanvil.info.no_tool", infoPanel());
    fill(new ItemStack(PICKAXE));
    tickAndDraw();
    assertTrue(infoPanel().endsWith("tinkers_autoanvil.info.no_match"));
    // the diamond, meant for another recipe, does not keep the redstone one from matching
    fill(new ItemStack(PICKAXE), new ItemStack(DIAMOND), new ItemStack(REDSTONE));
    tickAndDraw();
    assertTrue(infoPanel().endsWith("modifier.tconstruct.haste"));
    // Haste already at 2 plus redstone shows the max-level error rather than no_match.
    ItemStack tool = new ItemStack(PICKAXE);
    tool.m_41784_().m_128405_("haste", 2);
    fill(tool, new ItemStack(REDSTONE));
    tickAndDraw();
    assertTrue(infoPanel().endsWith("recipe.tconstruct.modifier.max_level"));
  }

  @Test
  void hoppersPutInFromTopAndSidesAndTakeOnlyTheOutputFromBelow() {
    var top = items(Direction.UP);
    var side = items(Direction.NORTH);
    var below = items(Direction.DOWN);
    assertEquals(List.of(6, 6, 1), List.of(top.getSlots(), side.getSlots(), below.getSlots()));
    assertTrue(top.insertItem(0, new ItemStack(PICKAXE), false).m_41619_());
    // The stick comes back whole, count 1, so the side refused it.
    assertEquals(1, side.insertItem(1, new ItemStack(STICK), false).m_41613_());
    assertTrue(side.insertItem(1, new ItemStack(REDSTONE), false).m_41619_());
    assertTrue(top.extractItem(0, 1, false).m_41619_() && below.extractItem(0, 1, false).m_41619_());
    tick(1000);
    // With the worked pickaxe in SLOT_TOOL_OUT, another one offered there comes back whole.
    assertEquals(1, items(null).insertItem(SLOT_TOOL_OUT, new ItemStack(PICKAXE), false).m_41613_());
    assertSame(PICKAXE, below.extractItem(0, 1, false).m_41720_());
  }

  @Test
  void savesAndSyncsItsStateAndRetexture() {
    fill(new ItemStack(PICKAXE), new ItemStack(REDSTONE, 2));
    anvil.cycleMode();
    anvil.getPersistentData().m_128359_("texture", "tinkers_autoanvil:tinkers_autoanvil");
    // Both the m_187480_ tag and the m_58483_ packet's tag must rebuild an equal anvil, mode and
    // texture block.
    for (var tag : List.of(anvil.m_187480_(), ((ClientboundBlockEntityDataPacket) anvil.m_58483_()).m_131708_())) {
      AutoAnvilBlockEntity copy = new AutoAnvilBlockEntity(POS, anvil.m_58900_());
      copy.m_142466_(tag);
      assertEquals(anvil.m_187480_().toString(), copy.m_187480_().toString());
      assertEquals(FILL_ONE, copy.getMode());
      assertSame(AutoAnvil.AUTO_ANVIL_BLOCK.get(), copy.getModelData().properties().get("texture"));
    }
  }

  @Test
  void screenDrawsTheStationSlotsGhostIconsAndModeButton() {
    open(level);
    fill(ItemStack.f_41583_, new ItemStack(REDSTONE));
    List<String> drawn = tickAndDraw();
    // The background is drawn first, at the panel corner 72,28 worked out above.
    assertEquals("tconstruct:textures/gui/tinker.png at 72,28 from 0,0 alpha 1.0", drawn.get(0));
    assertEquals(6, drawn.stream().filter(line -> line.endsWith("from 176,0 alpha 0.28")).count());
    assertEquals(6, drawn.stream().filter(line -> line.endsWith("from 194,0 alpha 1.0")).count());
    assertEquals(5, drawn.stream().filter(line -> line.matches(".*tinker_pattern/(pickaxe|dust|lapis|ingot|gem) .*")).count());
    assertTrue(drawn.get(drawn.size() - 1).startsWith("button " + APPLY_UNTIL_DONE.getTranslationKey()));
  }
}
