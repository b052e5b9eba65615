/*
 * Lists the anvil's operating modes, each with a translation key, plus wrap-around stepping and
 * lookup by ordinal.
 */
package torririo.tinkers_auto_anvil;

public enum AutoAnvilMode {
    APPLY_UNTIL_DONE("apply_until_done"),
    FILL_ONE("fill_one");

    private final String translationKey;

    AutoAnvilMode(String translationSuffix) {
        this.translationKey = "block.tinkers_autoanvil.tinkers_autoanvil.mode." + translationSuffix;
    }

    public String getTranslationKey() { return translationKey; }

    public AutoAnvilMode next() {
        AutoAnvilMode[] values = values();
        return values[(ordinal() + 1) % values.length];
    }

    public static AutoAnvilMode byId(int id) {
        AutoAnvilMode[] values = values();
        // Out-of-range ids, such as a stale saved 5, fall back to APPLY_UNTIL_DONE instead of
        // throwing.
        if (id < 0 || id >= values.length) return values[0];
        return values[id];
    }
}
