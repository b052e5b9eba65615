package torririo.tinkers_auto_anvil;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Forge common config sourced from {@link ForgeConfigSpec}. The single setting,
 * {@code tickRate}, controls how often (in game ticks) the auto anvil block entity attempts
 * to apply a modifier. Smaller values feel faster but cost more work per tick.
 *
 * <p>Registered via {@link net.minecraftforge.fml.ModLoadingContext}
 * with {@link net.minecraftforge.fml.config.ModConfig.Type#COMMON} during mod construction.
 */
@Mod.EventBusSubscriber(modid = AutoAnvil.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The allowed range is 1 to Integer.MAX_VALUE. With the default of 20, one attempt runs every
     * 20 ticks.
     */
    private static final ForgeConfigSpec.IntValue TICK_RATE = BUILDER
            .comment("How many ticks to wait between each attempt to apply a modifier. Lower is faster but more expensive.")
            .defineInRange("tickRate", 20, 1, Integer.MAX_VALUE);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * This is a cached copy of TICK_RATE. It holds 0 until the first ModConfigEvent.
     */
    public static int tickRate;

    /**
     * Listening on the base event means both the initial load and later reloads refresh the cached
     * value.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        tickRate = TICK_RATE.get();
    }
}
