// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

public record SimpleSoundInstance(Object sound, float pitch) {
  public static SimpleSoundInstance m_263171_(Object sound, float pitch) { return new SimpleSoundInstance(sound, pitch); }
}
