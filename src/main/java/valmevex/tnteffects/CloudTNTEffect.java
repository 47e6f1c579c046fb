/*
 * Primed-explosive effect that splits explosionTick on the fuse value. For values from 701 up to
 * the default of 800, it hands m_20334_ the explosive's own x and z components with y pinned at
 * 0.55. At 700 or below, it passes a zero vector, calls m_20242_(true) and emits three CLOUD
 * particles each call. On a random subset of those calls it also spawns one DROPLET projectile
 * that carries the explosive's owner.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class CloudTNTEffect extends PrimedTNTEffect {
    @Override
    public void explosionTick(IExplosiveEntity entity) {
        if (entity.getTNTFuse() <= 700) {
            Entity ent = (Entity) entity;
            ent.m_20334_(0, 0, 0);
            ent.m_20242_(true);
            for (int count = 0; count < 3; count++) {
                // Particle velocity components are differences of two scaled draws, in (-0.7, 0.7)
                // horizontally and (-0.2, 0.2) vertically, so the cloud spreads sideways more than
                // up or down.
                entity.getLevel().m_6493_(ValmeVexParticles.CLOUD.get(), true, entity.x(), entity.y(), entity.z(), Math.random() * 0.7 - Math.random() * 0.7, Math.random() * 0.2 - Math.random() * 0.2, Math.random() * 0.7 - Math.random() * 0.7);
            }
            // Only a roll equal to the upper bound 8 spawns a droplet, so droplets appear on some
            // calls rather than on every one.
            if (Mth.m_216271_(RandomSource.m_216327_(), 1, 8) == 8) {
                // The loop bound of 1 gives exactly one droplet per successful roll.
                for (int count = 0; count < 1; count++) {
                    LExplosiveProjectile droplet = EntityRegistry.DROPLET.get().m_20615_(entity.getLevel());
                    droplet.m_146884_(entity.getPos());
                    droplet.setOwner(entity.owner());
                    // The horizontal components are uniform in [-0.75, 0.75) and the vertical one
                    // is 0, so droplets leave sideways only.
                    droplet.m_20334_(Math.random() * 1.5 - 0.75, 0, Math.random() * 1.5 - 0.75);
                    entity.getLevel().m_7967_(droplet);
                }
            }
        } else {
            Entity ent = (Entity) entity;

            // Feeding the current x and z components back keeps any horizontal drift while y is
            // reset to 0.55 on each call.
            ent.m_20334_(ent.m_20184_().f_82479_, 0.55F, ent.m_20184_().f_82481_);
        }

    }

    @Override
    public Block getBlock() {
        return BlockRegistry.CLOUD_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 800;
    }
}
