// Lucky TNT Lib replacement (written from its callers): places its TNT minecart on top of the block it is used on.
package luckytntlib.item;

import java.util.function.Supplier;

import luckytntlib.entity.LTNTMinecart;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

public class LTNTMinecartItem extends Item {
    private final Supplier<RegistryObject<EntityType<LTNTMinecart>>> cart;

    public LTNTMinecartItem(Properties properties, Supplier<RegistryObject<EntityType<LTNTMinecart>>> cart) {
        super(properties);
        this.cart = cart;
    }

    @Override
    public InteractionResult m_6225_(Level level, Player player, BlockPos pos) {
        LTNTMinecart minecart = cart.get().get().m_20615_(level);
        minecart.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        level.m_7967_(minecart);
        player.m_21120_(InteractionHand.MAIN_HAND).m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
