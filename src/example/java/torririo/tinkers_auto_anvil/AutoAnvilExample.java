/*
 * Runs the Auto Anvil mod end to end. Items register as the class loads, loadWorld loads the mod
 * and builds a level with three modifier recipes and the anvil at POS, and open uses the block as
 * a player to open its menu. main fills the tool and material slots, then ticks the level in
 * batches of Config.tickRate until the output slot holds an item, printing every slot after each
 * batch. It then takes one output item and clicks the screen, and it does all this twice. screen
 * and infoPanel work only after open has set the client screen.
 */
package torririo.tinkers_auto_anvil;

import java.util.List;

import torririo.tinkers_auto_anvil.client.AutoAnvilScreen;
import torririo.tinkers_auto_anvil.menu.AutoAnvilMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.recipe.TinkerRecipeTypes;
import slimeknights.tconstruct.library.recipe.modifiers.adding.ModifierRecipe;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.tables.client.inventory.module.InfoPanelScreen;

/** The start: it plays the host (stood in for by stubs/) around the mod. */
public class AutoAnvilExample {
  /**
   * Each item is registered as the class loads, before main runs.
   */
  public static final Item REDSTONE = item("redstone", new Item(new Item.Properties()));
  public static final Item DIAMOND = item("diamond", new Item(new Item.Properties()));
  public static final Item BUCKET = item("bucket", new Item(new Item.Properties()));
  public static final Item WATER_BUCKET = item("water_bucket", new Item(new Item.Properties().m_41495_(BUCKET)));
  public static final Item STICK = item("stick", new Item(new Item.Properties()));
  public static final Item PICKAXE = item("tconstruct:pickaxe", new ModifiableItem(new Item.Properties()));
  public static final BlockPos POS = new BlockPos(0, 64, 0);

  private static Item item(String name, Item item) {
    ForgeRegistries.ITEMS.put(new ResourceLocation(name), item);
    return item;
  }

  // loads the mod into a new level, adds modifier recipes as a data pack would and places the Auto Anvil
  public static Level loadWorld(boolean clientSide) throws Exception {
    // Constructs AutoAnvil, registers the scanned classes that subscribe to the mod bus, then
    // posts the registration, config and client-setup events, so the registered objects exist
    // before the level is built.
    FMLJavaModLoadingContext.load(AutoAnvil.class, Config.class, AutoAnvil.ClientModEvents.class);
    // With clientSide true the block gives no ticker and opens no menu.
    Level level = new Level(clientSide);
    level.m_7465_().add(TinkerRecipeTypes.TINKER_STATION.get(), new ModifierRecipe(new ItemStack(REDSTONE), new Modifier("haste"), 2));
    level.m_7465_().add(TinkerRecipeTypes.TINKER_STATION.get(), new ModifierRecipe(new ItemStack(DIAMOND), new Modifier("diamond"), 1));
    level.m_7465_().add(TinkerRecipeTypes.TINKER_STATION.get(), new ModifierRecipe(new ItemStack(WATER_BUCKET), new Modifier("soaked"), 1));
    level.m_7731_(POS, AutoAnvil.AUTO_ANVIL_BLOCK.get().m_49966_(), 3);
    return level;
  }

  public static AutoAnvilMenu open(Level level) {
    // The returned menu is the server's; the screen holds a separate client menu built from POS.
    ServerPlayer player = new ServerPlayer(level);
    level.m_8055_(POS).m_60734_().m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null);
    return (AutoAnvilMenu) player.f_36096_;
  }

  // a click with a stack on a slot; true when the slot took some
  public static boolean put(Slot slot, Item item, int count) {
    // The slot takes from the given stack, so a smaller count left means it accepted: a stick of 1
    // that stays 1 was refused.
    return slot.m_150659_(new ItemStack(item, count)).m_41613_() < count;
  }

  public static AutoAnvilScreen screen() {
    return (AutoAnvilScreen) Minecraft.m_91087_().f_91080_;
  }

  public static String infoPanel() {
    // text starts empty, so text[0] throws until the panel has been given text.
    InfoPanelScreen<?, ?> panel = (InfoPanelScreen<?, ?>) screen().modules.get(0);
    return panel.caption.m_6111_() + ": " + panel.text[0].m_6111_();
  }

  public static void main(String[] args) throws Exception {
    Level level = loadWorld(false);
    System.out.println("Loaded " + AutoAnvil.AUTO_ANVIL_BLOCK.getId() + ", tickRate " + Config.tickRate + ", creative tab " + AutoAnvil.CREATIVE_TAB.get().m_261235_());
    AutoAnvilMenu menu = open(level);
    Slot[] materials = menu.getMaterialSlots();
    System.out.println("Opened " + screen().m_96636_().m_6111_() + "; " + infoPanel() + "; a material slot takes a stick: " + put(materials[3], STICK, 1));
    // put leaves a slot that already holds items unchanged, so leftovers from round one stay in
    // place.
    for (int redstone : new int[] {3, 1}) {
      put(menu.getToolSlot(), PICKAXE, 1);
      put(materials[0], REDSTONE, redstone);
      put(materials[1], DIAMOND, 1);
      put(materials[2], WATER_BUCKET, 1);
      while (!menu.getOutputSlot().m_6657_()) {
        for (int tick = 0; tick < Config.tickRate; tick++) level.m_46463_();
        screen().m_86600_();
        System.out.println(Config.tickRate + " ticks: " + infoPanel() + "; tool " + menu.getToolSlot().m_7993_() + ", output " + menu.getOutputSlot().m_7993_()
            + ", materials " + List.of(materials).stream().map(Slot::m_7993_).toList() + ", dropped " + level.entities.stream().map(ItemEntity::m_32055_).toList());
      }
      // Clicks (142, 34): 72 = (320 - 176) / 2 and 28 = (240 - 184) / 2 centre a 176 by 184 image
      // in the 320 by 240 window, and 70 and 6 move further into it.
      screen().m_6375_((320 - 176) / 2 + 70, (240 - 184) / 2 + 6, 0);
      screen().m_86600_();
      GuiGraphics graphics = new GuiGraphics();
      screen().m_88315_(graphics, 0, 0, 0);
      System.out.println("Took out " + menu.getOutputSlot().m_6201_(1) + "; clicked the mode " + graphics.drawn.get(graphics.drawn.size() - 1));
    }
  }
}
