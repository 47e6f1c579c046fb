/*
 * Drives a rising dynamite projectile that releases rings of outward-flying skyflare projectiles
 * while its fuse runs down. On each tick, baseTick acts only on an LExplosiveProjectile: it runs
 * explosionTick and spawnParticles, lowers the fuse and adds lift. From fuse 60 down, on every
 * fifth value, it calls ring, which spawns ten EntityRegistry.SKYFLARE_PROJECTILE entities around
 * the current position. serverExplosion is empty, so the visible effect comes from the rings
 * alone.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import valmevex.registry.EntityRegistry;
import valmevex.registry.ItemRegistry;

public class SkyflareDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
	}

	@Override
	public Item getItem() {
		return ItemRegistry.SKYFLARE_DYNAMITE.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// With an 80-tick fuse the first ring comes on the twentieth tick, once the decremented
		// fuse reads 60.
		return 80;
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(ParticleTypes.f_123762_, entity.x(), entity.y()+0.5, entity.z(), 0, 0, 0);
	}
	
	@Override
	public void baseTick(IExplosiveEntity entity) {
		if (entity instanceof LExplosiveProjectile ent) {

			// This check reads the fuse before this tick's decrement, so a fuse that reached 0 on
			// the previous tick is destroyed here.
			if (ent.getTNTFuse() == 0) {
				ent.destroy();
			}

			explosionTick(ent);

			spawnParticles(ent);

			ent.setTNTFuse(ent.getTNTFuse() - 1);
			Level level = entity.getLevel();
			// Each tick passes the vector from m_20184_, with 0.08 added to its y component, to
			// m_20256_.
			ent.m_20256_(ent.m_20184_().m_82520_(0, 0.08F, 0));
			
			// ring explosion
			if (entity.getTNTFuse() <= 60 && !entity.getLevel().f_46443_ && entity.getTNTFuse() % 5 == 0) {
				// The test uses the already decremented fuse. Starting from 80 it passes at 60,
				// 55, ..., 5 and 0, thirteen rings in all, and only where f_46443_ is false.
				ring(entity, 10, 0.5469, 0.0);
				level.m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11798_, SoundSource.PLAYERS, 10.0f, 1.0f);
			}
		}
	}
	
	// spawns a horizontal ring of skyflare projectiles flying outwards
	private void ring(IExplosiveEntity entity, double size, double length, double yOffset) {
		// This cast throws on any other level type, and it sits outside the try, so the catch
		// below never sees it.
		ServerLevel level = (ServerLevel)entity.getLevel();
		
		// With size 10 the step is 2π/10, or 36 degrees. The angle is raised before each spawn, so
		// the ten headings run from -π+36° up to π, evenly spaced around the circle.
		double step = (2.0 * Math.PI)/size;

		double angle = -Math.PI;
		
		for (int i = 0; i < size; i++) {
			try {
				angle += step;

				LExplosiveProjectile skyflare = EntityRegistry.SKYFLARE_PROJECTILE.get().m_20615_(entity.getLevel());
				skyflare.m_6034_(entity.x(), entity.y(), entity.z());
				// The velocity is horizontal with magnitude length, 0.5469 here, split into x by
				// the sine and z by the cosine of the heading.
				skyflare.m_20334_(Math.sin(angle) * length, 0, Math.cos(angle) * length);
				level.m_7967_(skyflare);
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		
	}
	
}
