/*
 * Pushes the primed TNT upward with a fixed velocity on every tick. In the last 100 fuse values,
 * on the server, it fires a ring of SKYFLARE_PROJECTILE outward on every fifth value. The
 * constructor fixes count and length per instance, and explosionTick passes them to ring as the
 * projectile count and horizontal speed. serverExplosion is not overridden in this class.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class SkyflareTNTEffect extends PrimedTNTEffect {
	
	/**
	 * Passed to ring's double size parameter, so it is widened there.
	 */
	final int count;
	final double length;
	
	public SkyflareTNTEffect(int count, double length) {
		this.count = count;
		this.length = length;
	}
	
	@Override
	public void explosionTick(IExplosiveEntity entity) {
		Entity ent = (Entity) entity;
		Level level = entity.getLevel();
		// This runs before the fuse and side checks, so the y velocity is forced to 1.0 on every
		// call, including the 20 fuse values before rings begin with the default fuse of 120.
		ent.m_20334_(ent.m_20184_().f_82479_, 1.0, ent.m_20184_().f_82481_);
		if(entity.getTNTFuse() <= 100 && !level.f_46443_) {
			// Rings fire at fuse 100, 95, 90 and so on, each with a sound.
			if(entity.getTNTFuse() % 5 == 0) {
				ring(entity, this.count, this.length, 0);
				level.m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11798_, SoundSource.PLAYERS, 10.0F, 1.0F);
			}
		}
	}
	
	/**
	 * Spreads size projectiles evenly around a horizontal circle, each with velocity
	 * sin(angle)*length in x, yOffset in y and cos(angle)*length in z. Example with size 8: step
	 * is 2π/8 = π/4 and angle starts at -π, so the first projectile uses -3π/4 and the eighth uses
	 * exactly π.
	 */
	public static void ring(IExplosiveEntity entity, double size, double length, double yOffset) {
		// The cast sits outside the try, so a level that is not a ServerLevel throws here rather
		// than reaching the catch below.
		ServerLevel level = (ServerLevel) entity.getLevel();
		double step = Math.PI * 2 / size;
		double angle = -Math.PI;
		// i is compared with a double. A size of 3.5 runs i = 0 through 3, giving four
		// projectiles, while step is still 2π/3.5.
		for(int i = 0; i < size; i++) {
			try {
				angle += step;
				LExplosiveProjectile skyflare = EntityRegistry.SKYFLARE_PROJECTILE.get().m_20615_(entity.getLevel());
				skyflare.m_6034_(entity.x(), entity.y(), entity.z());
				skyflare.m_20334_(Math.sin(angle) * length, yOffset, Math.cos(angle) * length);
				level.m_7967_(skyflare);
			} catch(ClassCastException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.SKYFLARE_TNT.get();
	}
	
	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		return 120;
	}
}
