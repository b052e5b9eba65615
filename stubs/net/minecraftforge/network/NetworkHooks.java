// Stand-in for Forge's NetworkHooks: opens the server's menu, then the client's menu and screen.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
  public static void openScreen(net.minecraft.server.level.ServerPlayer serverPlayer, net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
    // Always uses container id 1, where Minecraft takes the player's next counter value.
    AbstractContainerMenu menu = serverPlayer.f_36096_ = provider.m_7208_(1, serverPlayer.f_36093_, serverPlayer);
    Minecraft minecraft = Minecraft.m_91087_();
    minecraft.f_91073_ = serverPlayer.m_9236_();
    Player player = minecraft.f_91074_ = new Player(minecraft.f_91073_);
    minecraft.f_91072_ = new net.minecraft.client.multiplayer.MultiPlayerGameMode(serverPlayer);
    player.f_36096_ = menu.m_6772_().create(menu.f_38840_, player.f_36093_, new net.minecraft.network.FriendlyByteBuf().m_130064_(pos));
    menu.m_38946_();
    var screen = (MenuScreens.ScreenConstructor<AbstractContainerMenu, ?>) MenuScreens.SCREENS.get(menu.m_6772_());
    minecraft.f_91080_ = screen.m_96214_(player.f_36096_, player.f_36093_, provider.m_5446_());
    minecraft.f_91080_.m_6575_(minecraft, 320, 240);
  }
}
