/*
 * Lifts nearby entities upward for as long as the thrown dynamite lies on the ground, then removes
 * it. baseTick marks the projectile once it lands, so lifting continues on every later tick even
 * if it leaves the ground. Each such tick spends one unit of the 320 fuse. explosionTick does the
 * lifting only on a server level, while baseTick calls spawnParticles only when the level flag
 * checked there is set.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import valmevex.registry.ItemRegistry;

public class AntiGravityDynamiteEffect extends PrimedTNTEffect {

	@Override
	public boolean explodesOnImpact() {
		// Impact does not end the projectile; baseTick drives the whole effect instead.
		return false;
	}

	@Override
	public void baseTick(IExplosiveEntity entity) {
		Level level = entity.getLevel();

		if (entity instanceof LExplosiveProjectile ent) {

			// The flag stays in persistent data, so lifting keeps going if the projectile is later
			// knocked off the ground.
			if (ent.inGround()) {
				ent.getPersistentData().m_128379_("hitBefore", true);
			}

			// This is checked before the decrement below, so destroy is called on the tick after
			// the fuse reaches zero.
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

		Level level = entity.getLevel();

		if (level instanceof ServerLevel) {

			// The box reaches 9 blocks to each side and below but 50 above, so entities that have
			// already risen stay in range up to 50 blocks over the dynamite.
			List<Entity> list = entity.getLevel().m_45933_((Entity) entity, new AABB(
					entity.getPos().m_82520_(-9, -9, -9), entity.getPos().m_82520_(9, 50, 9)));

			for (Entity ent : list) {
				ent.f_19864_ = true;
				if (ent instanceof ItemEntity) {
					// Items get a fixed upward speed of 0.34 that replaces their motion, while
					// other entities gain 0.09 upward per tick on top of what they have.
					ent.m_20334_(0, 0.34f, 0);
				} else {
					ent.m_20256_(ent.m_20184_().m_82520_(0, 0.09f, 0));
				}
			}

		}
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity entity) {
		return 320;
	}

	@Override
	public Item getItem() {
		return ItemRegistry.ANTI_GRAVITY_DYNAMITE.get();
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(ParticleTypes.f_123762_, entity.x(), entity.y() + 0.5, entity.z(), 0, 0, 0);
	}
}
