// Stand-in for Forge's DeferredRegister: the registry event fills its objects in order.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modid, List<RegistryObject<? extends T>> entries) {
  public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
  public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
    entries.add(object);
    return object;
  }
  public void register(net.minecraftforge.eventbus.api.IEventBus bus) {
    // Fills on any RegisterEvent, where Forge fills only on the one for this registry.
    bus.addListener(event -> { if (event instanceof RegisterEvent) entries.forEach(object -> registry.put(object.getId(), object.fill())); });
  }
}
