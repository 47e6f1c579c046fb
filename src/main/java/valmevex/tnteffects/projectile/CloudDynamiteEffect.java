/*
 * Rises as a projectile, then stops in midair and becomes a raining cloud for the rest of its 500
 * fuse. explosionTick picks its behavior from the remaining fuse. Above 470 it adds lift. At 470
 * or below it stops the entity, turns gravity off, emits cloud particles and sometimes drops a
 * droplet that takes the same owner. explodesOnImpact is false and airFuse is true, so hitting
 * something does not end the cloud.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.EntityRegistry;
import valmevex.registry.ItemRegistry;

public class CloudDynamiteEffect extends PrimedTNTEffect {

	@Override
	public boolean explodesOnImpact() {
		return false;
	}

	@Override
	public void explosionTick(IExplosiveEntity entity) {

		if (entity.getTNTFuse() <= 470) {
			Entity ent = (Entity) entity;
			// Velocity is zeroed on every tick, so the cloud stays in place.
			ent.m_20334_(0, 0, 0);

			ent.m_20242_(true);
			for (int count = 0; count < 3; count++) {
				entity.getLevel().m_6493_(ValmeVexParticles.CLOUD.get(), true, entity.x(), entity.y(), entity.z(),
						Math.random() * 0.7 - Math.random() * 0.7, Math.random() * 0.2 - Math.random() * 0.2,
						Math.random() * 0.7 - Math.random() * 0.7);
			}

			// The draw is inclusive from 1 to 9, so a droplet appears on about one tick in nine;
			// the inner loop always runs exactly once.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 9) == 9) {

				for (int count = 0; count < 1; count++) {
					LExplosiveProjectile droplet = EntityRegistry.DROPLET.get().m_20615_(entity.getLevel());
					droplet.m_146884_(entity.getPos());
					droplet.setOwner(entity.owner());
					// Each horizontal speed falls in [-0.6, 0.6), with no vertical push.
					droplet.m_20334_(Math.random() * 1.2 - 0.6, 0, Math.random() * 1.2 - 0.6);

					entity.getLevel().m_7967_(droplet);
				}
			}
		} else {
			Entity ent = (Entity) entity;
			// 0.08 upward is added every tick, so the climb speeds up until the fuse drops to 470.
			ent.m_20256_(ent.m_20184_().m_82520_(0, 0.08f, 0));
		}
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(ParticleTypes.f_123762_, entity.x(), entity.y(), entity.z(), 0, 0, 0);
	}

	@Override
	public boolean airFuse() {
		return true;
	}

	@Override
	public Item getItem() {
		return ItemRegistry.CLOUD_DYNAMITE.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity entity) {
		return 500;
	}

}
