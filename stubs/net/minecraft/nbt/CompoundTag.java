// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
  private final Map<String, Object> values = new TreeMap<>();
  public void m_128365_(String key, Object value) { values.put(key, value); }
  public Object m_128423_(String key) { return values.get(key); }
  public void m_128405_(String key, int value) { values.put(key, value); }
  public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
  public void m_128379_(String key, boolean value) { values.put(key, value); }
  public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
  public void m_128359_(String key, String value) { values.put(key, value); }
  public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
  public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
  public boolean m_128456_() { return values.isEmpty(); }
  public String toString() { return values.toString(); }
  public CompoundTag m_6426_() {
    CompoundTag copy = new CompoundTag();
    // Copies nested compounds but shares all other values, where Minecraft copies every tag.
    values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
    return copy;
  }
}
