/*
 * Once the thrown dynamite lands, it fills the space around it with large dust particles every
 * tick until its 320 fuse is spent, then it is removed. baseTick sets a persistent hitBefore flag
 * on landing. From then on, each tick calls explosionTick and spends one fuse unit. Small
 * particles come from spawnParticles only when the level flag is set.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import valmevex.registry.ItemRegistry;

public class ColorfulDynamiteEffect extends PrimedTNTEffect {

	@Override
	public boolean explodesOnImpact() {
		return false;
	}

	@Override
	public void baseTick(IExplosiveEntity entity) {
		Level level = entity.getLevel();

		if (entity instanceof LExplosiveProjectile ent) {

			if (ent.inGround()) {
				ent.getPersistentData().m_128379_("hitBefore", true);
			}

			if (ent.getTNTFuse() == 0) {
				ent.destroy();
			}

			if (ent.inGround() || ent.getPersistentData().m_128471_("hitBefore")) {
				explosionTick(ent);
				ent.setTNTFuse(ent.getTNTFuse() - 1);
			}

			if (level.f_46443_) {
				spawnParticles(entity);
			}
		}
	}

	@Override
	public void explosionTick(IExplosiveEntity entity) {
		for (int count = 0; count < 35; count++) {
			// Each offset is the difference of two values in [0, 6), so particles appear within 6
			// blocks on each axis and are denser near the center. Their size of 10 is ten times
			// the size used in spawnParticles.
			entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(8, 8, 8), 10), true,
					entity.x() + 6 * Math.random() - 6 * Math.random(),
					entity.y() + 6 * Math.random() - 6 * Math.random(),
					entity.z() + 6 * Math.random() - 6 * Math.random(), 1, 0.4, 0);
		}
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity entity) {
		return 320;
	}

	@Override
	public Item getItem() {
		return ItemRegistry.COLORFUL_DYNAMITE.get();
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(new DustParticleOptions(new Vector3f(8, 8, 8), 1), entity.x(), entity.y() + 0.5,
				entity.z(), 0, 0, 0);
	}

}
