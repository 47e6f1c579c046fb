/*
 * Defines the rich TNT: its block, a default fuse of 160 ticks whatever the entity, and a
 * server-side blast that creates 235 diamond-block projectiles at the entity's position.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

/**
 * Scatters 235 falling diamond blocks from where it goes off, as the anvil TNT scatters anvils.
 */
public class RichTNTEffect extends PrimedTNTEffect {
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        for (int count = 0; count < 235; count++) {
            LExplosiveProjectile diamondBlock = EntityRegistry.DIAMOND_BLOCK.get().m_20615_(entity.getLevel());
            diamondBlock.m_146884_(entity.getPos());
            // Each horizontal value is the difference of two draws, so it lies in (-1.2, 1.2) and
            // is most often near zero. The vertical value lies in (-1, 1.6), leans upward and
            // averages 0.3.
            diamondBlock.m_20334_(Math.random() * 1.2 - Math.random() * 1.2, Math.random() * 1.6 - Math.random(), Math.random() * 1.2 - Math.random() * 1.2);
            entity.getLevel().m_7967_(diamondBlock);
        }
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.RICH_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 160;
    }
}
