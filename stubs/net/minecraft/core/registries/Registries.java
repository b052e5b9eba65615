// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import java.util.*;

public class Registries {
  public static final Map<net.minecraft.resources.ResourceLocation, net.minecraft.world.item.CreativeModeTab> f_279569_ = new HashMap<>();
}
