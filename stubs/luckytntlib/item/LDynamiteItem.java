// Lucky TNT Lib replacement (written from its callers): a dynamite item that throws its projectile along the user's look.
package luckytntlib.item;

import luckytntlib.entity.LExplosiveProjectile;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

public class LDynamiteItem extends Item {
    private final RegistryObject<EntityType<LExplosiveProjectile>> dynamite;

    public LDynamiteItem(Properties properties, RegistryObject<EntityType<LExplosiveProjectile>> dynamite) {
        super(properties);
        this.dynamite = dynamite;
    }

    @Override
    public InteractionResult m_7203_(Level level, Player player, InteractionHand hand) {
        shoot(level, player);
        player.m_21120_(hand).m_41774_(1);
        return InteractionResult.SUCCESS;
    }

    public LExplosiveProjectile shoot(Level level, Player player) {
        LExplosiveProjectile projectile = dynamite.get().m_20615_(level);
        projectile.m_6034_(player.m_20185_(), player.m_20186_() + 1.62, player.m_20189_());
        projectile.setOwner(player);
        double yaw = Math.toRadians(player.f_19857_), pitch = Math.toRadians(player.f_19858_);
        projectile.m_20334_(-Math.sin(yaw) * Math.cos(pitch) * 1.5, -Math.sin(pitch) * 1.5, Math.cos(yaw) * Math.cos(pitch) * 1.5);
        level.m_7967_(projectile);
        return projectile;
    }
}
