/*
 * Turns the primed TNT into a stationary geyser. Once the fuse reaches 1200, each tick zeroes the
 * entity's motion, calls a setter with true and spawns an upward steam particle. About one tick in
 * fifteen, a loud sound plays, other sounds may play on further rolls, and one upward-flying
 * projectile is spawned.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class GeyserTNTEffect extends PrimedTNTEffect {

	@Override
	public void explosionTick(IExplosiveEntity entity) {
		// With the default fuse of 1300, eruptions begin 100 ticks after priming.
		if(entity.getTNTFuse() <= 1200) {
			Entity ent = (Entity) entity;
			// Motion is reset every tick, so the entity stays in place for the whole eruption.
			ent.m_20334_(0, 0, 0);
			ent.m_20242_(true);
			// The horizontal speeds are random·1.9 − 1, which lies in [-1, 0.9), and the vertical
			// speed is a fixed 4.5.
			entity.getLevel().m_7106_(ValmeVexParticles.GEYSER_STEAM_LARGE.get(), entity.x(), entity.y() + 0.5f, entity.z(), Math.random() * 1.9d - 1, 4.5, Math.random() * 1.9d - 1);
			if(Mth.m_216271_(RandomSource.m_216327_(), 1, 15) == 15) {
				entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_12540_, SoundSource.BLOCKS, 12f, 0.5f);
				// These nested rolls run only inside a burst tick, so their chances multiply with
				// the one-in-fifteen roll.
				if(Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 7) {
					entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_12537_, SoundSource.BLOCKS, 12f, 0.5f);
				}
				if(Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3) {
					entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11913_, SoundSource.BLOCKS, 12f, 0.5f);
				}
				// The loop runs once. Its bound sets how many projectiles each burst spawns.
				for(int count = 0; count < 1; count++) {
					LExplosiveProjectile projectile = EntityRegistry.GEYSER_PROJECTILE.get().m_20615_(entity.getLevel());
					projectile.m_146884_(entity.getPos());
					// The projectile takes the TNT's owner, which may be null if the TNT has none.
					projectile.setOwner(entity.owner());
					// Horizontal speed is random in [-1, 0.9), and vertical speed is 3.
					projectile.m_20334_(Math.random() * 1.9d - 1, 3d, Math.random() * 1.9d - 1);
					entity.getLevel().m_7967_(projectile);
				}
			}
		}
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.GEYSER_TNT.get();
	}
	
	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		return 1300;
	}

}
