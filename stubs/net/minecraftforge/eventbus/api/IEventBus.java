// Stand-in for Forge's event bus: events reach listeners and registered classes' @SubscribeEvent methods.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
  private final List<Consumer<Object>> listeners = new ArrayList<>();
  /**
   * Listeners here get every posted event; Forge filters by the listener's event type.
   */
  public void addListener(Consumer<Object> listener) { listeners.add(listener); }
  public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
  public void register(Class<?> subscriber) {
    for (java.lang.reflect.Method method : subscriber.getDeclaredMethods()) {
      method.setAccessible(true);
      if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(event -> {
        try {
          if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      });
    }
  }
}
