/*
 * Once landed, the dynamite pulls every nearby entity that is not an explosive toward itself for
 * its 120 fuse and damages those at its center. baseTick sets a persistent hitBefore flag on
 * landing. Each tick after that runs explosionTick and spends one fuse unit, and destroy is called
 * once the fuse reaches zero.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import valmevex.registry.ItemRegistry;

public class CompressingDynamiteEffect extends PrimedTNTEffect {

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

		// The search covers a 26-block cube centered on the dynamite. There is no level check, so
		// this runs wherever baseTick calls it.
		List<Entity> ents = entity.getLevel().m_45933_((Entity) entity, new AABB(
				entity.getPos().m_82520_(-13, -13, -13), entity.getPos().m_82520_(13, 13, 13)));

		for (Entity ent : ents) {

			// Other explosive entities are skipped, so these dynamites never pull on one another
			// or on other projectiles.
			if (!(ent instanceof IExplosiveEntity)) {
				// The vector points from the entity toward the dynamite, scaled to length 1.
				Vec3 direction = entity.getPos().m_82546_(ent.m_20318_(1)).m_82541_();
				if (!ent.m_5833_()) {
					// Velocity is replaced rather than added to, so every affected entity moves at
					// 1.5 toward the center whatever its earlier motion was.
					ent.m_20256_(direction.m_82490_(1.5));

					double distance = entity.getPos().m_82554_(ent.m_20182_());

					// An entity within 1 block takes 8 damage on every tick it stays there.
					if (distance < 1) {
						ent.m_6469_(ent.m_9236_().m_269111_().m_269354_(), 8.0F);
					}
				}
			}
		}

	}

	@Override
	public int getDefaultFuse(IExplosiveEntity entity) {
		return 120;
	}

	@Override
	public Item getItem() {
		return ItemRegistry.COMPRESSING_DYNAMITE.get();
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(ParticleTypes.f_123762_, entity.x(), entity.y() + 0.5, entity.z(), 0, 0, 0);
	}
}
