/*
 * On explosion, spawns eight CLOUD_TNT entities at the primed entity's position with the same
 * owner, each thrown sideways at random. While primed, explosionTick overwrites the middle value
 * passed to m_20334_ with 0.35.
 */
package valmevex.tnteffects;

import luckytntlib.entity.PrimedLTNT;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class ThunderstormTNTEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        for (int count = 0; count < 8; count++) {
            PrimedLTNT tnt = EntityRegistry.CLOUD_TNT.get().m_20615_(entity.getLevel());
            tnt.m_146884_(entity.getPos());
            tnt.setOwner(entity.owner());
            // Each sideways value is Math.random() * 2.5 - 1, so it lies in [-1, 1.5); a random
            // 0.4 gives 0. The middle value -0.25 is the same for all eight.
            tnt.m_20334_(Math.random() * 2.5 - 1, -0.25, Math.random() * 2.5 - 1);
            entity.getLevel().m_7967_(tnt);
        }
    }

    @Override
    public void explosionTick(IExplosiveEntity entity) {
        Entity ent = (Entity) entity;
        // Only the middle value changes; the first and third are copied unchanged from m_20184_.
        ent.m_20334_(ent.m_20184_().f_82479_, 0.35f, ent.m_20184_().f_82481_);
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.THUNDERSTORM_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 100;
    }
}
