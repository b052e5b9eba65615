/*
 * Makes the Auto Anvil a block with a block entity. Each placement gets an AutoAnvilBlockEntity,
 * and only the server ticks it. A server player's use opens that entity's menu, and replacing the
 * block with a different one drops the entity's contents.
 */
package torririo.tinkers_auto_anvil.block;

import torririo.tinkers_auto_anvil.AutoAnvil;
import torririo.tinkers_auto_anvil.block.entity.AutoAnvilBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class AutoAnvilBlock extends Block implements EntityBlock {

    public AutoAnvilBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AutoAnvilBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Null on the client or for any other type; the cast through AutoAnvilBlockEntity is sound
        // because type was just checked to be that entity's type.
        if (level.f_46443_ || type != AutoAnvil.AUTO_ANVIL_BLOCK_ENTITY.get()) return null;
        return (BlockEntityTicker<T>) (BlockEntityTicker<AutoAnvilBlockEntity>) AutoAnvilBlockEntity::serverTick;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only a server player on a server level with this anvil's entity at pos gets a menu;
        // otherwise nothing opens, but the same result is returned.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof AutoAnvilBlockEntity blockEntity) {
            NetworkHooks.openScreen(serverPlayer, blockEntity, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Skips drops when only the state of this block changes; it runs before super, which
        // removes the block entity whose items it reads.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof AutoAnvilBlockEntity blockEntity) {
            Containers.m_19002_(level, pos, blockEntity);
        }
        super.m_6810_(state, level, pos, newState, moving);
    }
}
