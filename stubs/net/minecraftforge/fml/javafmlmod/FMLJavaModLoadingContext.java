// Stand-in for Forge's FMLJavaModLoadingContext: load() plays Forge's part in loading the mod.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
  private static FMLJavaModLoadingContext current;
  private final IEventBus modEventBus = new IEventBus();
  public static FMLJavaModLoadingContext get() { return current; }
  public IEventBus getModEventBus() { return modEventBus; }
  public static void load(Class<?> modClass, Class<?>... scanned) throws Exception {
    current = new FMLJavaModLoadingContext();
    ModLoadingContext.get().configs.clear();
    modClass.getConstructor().newInstance();
    for (Class<?> type : scanned) {
      Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
      // Takes only mod-bus subscribers and ignores their dist, where Forge also fills its game bus
      // and skips other-side classes.
      if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) current.modEventBus.register(type);
    }
    current.modEventBus.post(new RegisterEvent());
    ModLoadingContext.get().configs.forEach(spec -> current.modEventBus.post(new ModConfigEvent()));
    current.modEventBus.post(new FMLClientSetupEvent());
  }
}
