// Stand-in for Forge's SidedInvWrapper: the container seen from one face.
package net.minecraftforge.items.wrapper;

public class SidedInvWrapper extends InvWrapper {
  public SidedInvWrapper(net.minecraft.world.WorldlyContainer container, net.minecraft.core.Direction side) { super(container, side); }
}
