// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
  public static final Object f_12490_ = "ui.button.click";
}
