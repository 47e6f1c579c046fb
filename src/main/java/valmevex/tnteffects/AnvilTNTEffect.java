/*
 * Primed-explosive effect whose server explosion creates 235 ANVIL projectiles at the explosive's
 * position, each with its own random vector. It ties to ANVIL_TNT with a default fuse of 160.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class AnvilTNTEffect extends PrimedTNTEffect {
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        for (int count = 0; count < 235; count++) {
            LExplosiveProjectile anvil = EntityRegistry.ANVIL.get().m_20615_(entity.getLevel());
            anvil.m_146884_(entity.getPos());
            // Each horizontal component is the difference of two draws in [0, 1.2), so it falls in
            // (-1.2, 1.2) and clusters near zero. The vertical one is a [0, 1.6) draw minus a [0,
            // 1) draw, so it ranges over (-1, 1.6) with an average of 0.3.
            anvil.m_20334_(Math.random() * 1.2 - Math.random() * 1.2, Math.random() * 1.6 - Math.random(), Math.random() * 1.2 - Math.random() * 1.2);
            entity.getLevel().m_7967_(anvil);
        }
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.ANVIL_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 160;
    }
}
