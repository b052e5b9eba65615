// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModLoadingContext {
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  public final List<ForgeConfigSpec> configs = new ArrayList<>();
  public static ModLoadingContext get() { return INSTANCE; }
  /**
   * Only records the spec; type is ignored.
   */
  public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }
}
