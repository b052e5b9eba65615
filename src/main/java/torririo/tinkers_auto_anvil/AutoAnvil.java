/*
 * Declares the mod's registry entries and hooks them into mod loading. Static DeferredRegister
 * instances for blocks, items, block entity types, menu types and creative tabs each receive one
 * entry. The entries reach one another through RegistryObject suppliers, so the item, block entity
 * type and tab look up the block or item only when their own supplier runs. The constructor
 * attaches every register to the mod event bus and registers the common config. A client-only
 * subscriber binds the menu type to its screen during client setup.
 */
package torririo.tinkers_auto_anvil;

import torririo.tinkers_auto_anvil.block.AutoAnvilBlock;
import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;
import torririo.tinkers_auto_anvil.client.AutoAnvilScreen;
import torririo.tinkers_auto_anvil.menu.AutoAnvilMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge mod entrypoint for the Auto Tinker's Anvil. Registrations are wired up in the constructor
 * through the {@link DeferredRegister} API.
 */
@Mod(AutoAnvil.MODID)
public class AutoAnvil {
    /**
     * Serves as the namespace of every register and also as the path of each entry, so all five
     * entries share one id within their own registry; it also builds the creative tab's title key,
     * itemGroup.tinkers_autoanvil.tinkers_autoanvil.
     */
    public static final String MODID = "tinkers_autoanvil";

    // Registries
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * The block entity type below is built for the single auto anvil block, so that block is the
     * only one it lists as a valid host.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    // Auto Anvil block
    public static final RegistryObject<Block> AUTO_ANVIL_BLOCK = BLOCKS.register(MODID, () -> new AutoAnvilBlock(
            BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(5.0f, 6.0f)
                    .m_60918_(SoundType.f_56749_)
                    .m_60999_()
                    .m_60955_()));

    // Block item
    public static final RegistryObject<Item> AUTO_ANVIL_ITEM = ITEMS.register(MODID,
            () -> new BlockItem(AUTO_ANVIL_BLOCK.get(), new Item.Properties()));

    // Block entity type
    public static final RegistryObject<BlockEntityType<AutoAnvilBlockEntity>> AUTO_ANVIL_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register(MODID,
            () -> BlockEntityType.Builder.m_155273_(AutoAnvilBlockEntity::new, AUTO_ANVIL_BLOCK.get()).m_58966_(null));

    // Menu type — IForgeMenuType lets the menu factory read extra data from the open packet buffer.
    public static final RegistryObject<MenuType<AutoAnvilMenu>> AUTO_ANVIL_MENU = MENU_TYPES.register(MODID,
            () -> IForgeMenuType.create(AutoAnvilMenu::new));

    // Creative tab
    public static final RegistryObject<CreativeModeTab> CREATIVE_TAB = CREATIVE_MODE_TABS.register(MODID,
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup." + MODID + "." + MODID))
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257737_(() -> new ItemStack(AUTO_ANVIL_ITEM.get()))
                    .m_257501_((parameters, output) -> {
                        // The tab lists exactly one item, the auto anvil block item, and uses the
                        // same item for its icon.
                        output.m_246326_(AUTO_ANVIL_ITEM.get());
                    })
                    .m_257652_());

    /**
     * Runs once when Forge constructs the mod; the registers have to be attached here, before the
     * registry events fire, or their entries are never created.
     */
    public AutoAnvil() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Register the deferred registers on the mod event bus, plus the common config that
        // provides Config.tickRate to the block entity.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        MENU_TYPES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        // Config.onLoad fills Config.tickRate from this spec; until that event fires tickRate
        // stays 0, which serverTick treats as 1 through Math.max.
        ModLoadingContext.get()
                .registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * value = Dist.CLIENT keeps this subscriber from being loaded on a dedicated server, where
     * screen classes are not available.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Screen binding is registered through enqueueWork so it runs on the client main thread.
            event.enqueueWork(() -> MenuScreens.m_96206_(AutoAnvil.AUTO_ANVIL_MENU.get(),
                    AutoAnvilScreen::new));
        }
    }
}
