/*
 * Turns the dynamite into a gas grenade that lands and then releases a lingering cloud instead of
 * a blast. baseTick sets the persistent 'hitBefore' flag on the first ground contact. From then on
 * each tick runs explosionTick and lowers the fuse. explosionTick scatters dust particles and, on
 * a ServerLevel, reapplies a mob effect to living entities within 6 blocks. The projectile is
 * destroyed once the fuse has reached 0.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;

import valmevex.registry.ItemRegistry;

public class TearGasDynamiteEffect extends PrimedTNTEffect {

	@Override
	public boolean explodesOnImpact() {
		// Returning false keeps impact from ending the projectile, so it can lie on the ground and
		// run its fuse.
		return false;
	}

	@Override
	public void baseTick(IExplosiveEntity entity) {
		Level level = entity.getLevel();
		// the fuse only counts down once the projectile has hit the ground,
		// remembered through the 'hitBefore' flag
		if (entity instanceof LExplosiveProjectile ent) {
			if (ent.inGround()) {
				ent.getPersistentData().m_128379_("hitBefore", true);
			}
			if (ent.getTNTFuse() == 0) {
				ent.destroy();
			}

			// The stored flag keeps the countdown going after ground contact even if inGround
			// later turns false.
			if (ent.inGround() || ent.getPersistentData().m_128471_("hitBefore")) {
				explosionTick(ent);

				ent.setTNTFuse(ent.getTNTFuse() - 1);
			}

			// Trail particles are sent only when f_46443_ is true, whether or not the projectile
			// has landed.
			if (level.f_46443_) {
				spawnParticles(entity);
			}
		}
	}

	@Override
	public void explosionTick(IExplosiveEntity entity) {
		// make particles
		for (int count = 0; count < 35; count++) {
			// Each offset is 6*random minus 6*random, so it lies in (-6, 6) and clusters near the
			// centre. This happens 35 times per tick.
			entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(0.8f, 0.8f, 0.8f), 10f),
					true,
					entity.x() + 6 * Math.random() - 6 * Math.random(), entity.y() + 6 * Math.random() - 6 * Math.random(),
					entity.z() + 6 * Math.random() - 6 * Math.random(), 1, 0.4, 0);
		}

		Level level = entity.getLevel();
		// if the level is a ServerWorld, update effects
		if (level instanceof ServerLevel) {

			// make list of living entities within range
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class,
					new AABB(entity.getPos().m_82520_(-6, -6, -6), entity.getPos().m_82520_(6, 6, 6)));

			for (LivingEntity lent : list) {
				// The effect is reapplied every gas tick at 100 ticks and amplifier 4, so it is
				// refreshed while the entity stays in the box.
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 4));
			}

		}
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity entity) {
		// 320 ticks is 16 seconds at 20 per second, counted only from the landing onward.
		return 320;
	}

	@Override
	public Item getItem() {
		return ItemRegistry.TEAR_GAS_DYNAMITE.get();
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(new DustParticleOptions(new Vector3f(0.8f, 0.8f, 0.8f), 1f), entity.x(),
				entity.y() + 0.5, entity.z(),
				0, 0, 0);
	}
}
