/*
 * Primed-explosive effect that, once the fuse value is at most 440 (100 below its default of 540),
 * emits 70 dust particles on each explosionTick call at random points around the explosive. It
 * ties to COLORFUL_TNT.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.level.block.Block;

import org.joml.Vector3f;

import valmevex.registry.BlockRegistry;

public class ColorfulTNTEffect extends PrimedTNTEffect {
    @Override
    public void explosionTick(IExplosiveEntity entity) {
        if (entity.getTNTFuse() <= 440) {
            for (int count = 0; count < 70; count++) {
                // Each coordinate offset is 10·r1 − 10·r2, so particles land within 10 units on
                // every axis and cluster toward the centre. The colour vector (8,8,8), the scale
                // of 10 and the trailing 1, 0.4 and 0 are the same for every particle.
                entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(8, 8, 8), 10), true, entity.x() + 10 * Math.random() - 10 * Math.random(), entity.y() + 10 * Math.random() - 10 * Math.random(), entity.z() + 10 * Math.random() - 10 * Math.random(), 1, 0.4, 0);
            }
        }
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.COLORFUL_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 540;
    }
}
