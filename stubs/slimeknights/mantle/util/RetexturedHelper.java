// Replacement for Mantle's RetexturedHelper.
package slimeknights.mantle.util;

import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.data.ModelData;

public class RetexturedHelper {
  public static final String TAG_TEXTURE = "texture";
  public static Block getBlock(String name) { return name.isEmpty() ? null : net.minecraftforge.registries.ForgeRegistries.BLOCKS.get(new net.minecraft.resources.ResourceLocation(name)); }
  public static ModelData getModelData(Block texture) { return new ModelData(texture == null ? Map.of() : Map.of(TAG_TEXTURE, texture)); }
}
