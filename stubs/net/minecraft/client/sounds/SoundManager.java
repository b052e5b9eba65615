// Stand-in for Minecraft's SoundManager.
package net.minecraft.client.sounds;

public class SoundManager {
  public void m_120367_(net.minecraft.client.resources.sounds.SimpleSoundInstance sound) {}
}
