// Stand-in for Forge's ForgeConfigSpec: with no config file, values load as their defaults.
package net.minecraftforge.common;

public class ForgeConfigSpec {
  public static class Builder {
    public Builder comment(String comment) { return this; }
    public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
    public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
  }
  public record IntValue(Integer get) {}
}
