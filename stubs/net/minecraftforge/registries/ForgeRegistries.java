// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
  public static final Map<ResourceLocation, net.minecraft.world.level.block.Block> BLOCKS = new HashMap<>();
  public static final Map<ResourceLocation, net.minecraft.world.item.Item> ITEMS = new HashMap<>();
  public static final Map<ResourceLocation, net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = new HashMap<>();
  public static final Map<ResourceLocation, net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = new HashMap<>();
  public static <T> ResourceLocation getKey(Map<ResourceLocation, T> registry, T value) {
    return registry.keySet().stream().filter(key -> registry.get(key) == value).findFirst().orElse(null);
  }
}
