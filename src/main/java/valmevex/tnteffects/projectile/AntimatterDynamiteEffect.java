/*
 * Gives a dynamite a size-20 explosion that hits entities and then blocks, magenta dust particles,
 * and its registered item.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;

import org.joml.Vector3f;

import valmevex.registry.ItemRegistry;

public class AntimatterDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {

		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 20);

		// Entities are handled before blocks; the block pass then runs with the values 1, 1, 0.05
		// and 0.02.
		explosion.doEntityExplosion(10, true);
		explosion.doBlockExplosion(1, 1, 0.05f, 0.02f, false, true);
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
		// A dust color of (1, 0, 1) is full red plus full blue, which gives magenta particles of
		// size 1.
		entity.getLevel().m_7106_(new DustParticleOptions(new Vector3f(1, 0, 1), 1), entity.x(), entity.y() + 0.5,
				entity.z(), 0, 0, 0);
	}

	@Override
	public Item getItem() {
		return ItemRegistry.ANTIMATTER_DYNAMITE.get();
	}

}
