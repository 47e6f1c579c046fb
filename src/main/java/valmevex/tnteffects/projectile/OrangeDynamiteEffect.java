/*
 * Takes over the projectile's tick itself. The fuse starts at 50 and counts down from launch, and
 * upward velocity grows by 0.08 each tick. During the last 40 fuse values on the server side,
 * every fourth tick plays a sound and launches an ORANGE projectile. serverExplosion is empty, so
 * the spawned oranges are the whole payload.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import valmevex.registry.EntityRegistry;
import valmevex.registry.ItemRegistry;

public class OrangeDynamiteEffect extends PrimedTNTEffect {

	public void serverExplosion(IExplosiveEntity entity) {
		
	}

	public Item getItem() {
		return ItemRegistry.ORANGE_DYNAMITE.get();
	}
	
	public int getDefaultFuse(IExplosiveEntity ent) {
		return 50;
	}
	
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(ParticleTypes.f_123762_, entity.x(), entity.y() + 0.5, entity.z(), 0, 0, 0);
	}

	
	public void baseTick(IExplosiveEntity entity) {
		if(entity instanceof LExplosiveProjectile ent) {
		
			// Checked before the decrement, so the rest of this tick, including a possible spawn
			// at fuse 0, still runs.
			if(ent.getTNTFuse() == 0) {
				ent.destroy();
			}
				
			explosionTick(ent);
			spawnParticles(ent);
			ent.setTNTFuse(ent.getTNTFuse() - 1);
			Level level = entity.getLevel();
			
			// Rises slowly while the fuse burns
			ent.m_20256_(ent.m_20184_().m_82520_(0, 0.08f, 0));
			
			// The fuse is read after the decrement. The values 40, 36, ..., 4, 0 pass the checks,
			// which gives eleven spawns before the fuse drops below 0.
			if(entity.getTNTFuse() <= 40) {
				if(!entity.getLevel().f_46443_) {
					if(entity.getTNTFuse() % 4 == 0) {
						// Volume 10 and pitch 2, played at the block position of the dynamite.
						level.m_5594_(null, this.toBlockPos(entity.getPos()), SoundEvents.f_11937_, SoundSource.PLAYERS, 10, 2);
						LExplosiveProjectile orange = EntityRegistry.ORANGE.get().m_20615_(entity.getLevel());
						orange.m_6034_(entity.x(), entity.y(), entity.z());
						// Horizontal speed lies within (-0.5, 0.5) on x and z, with no vertical
						// speed at spawn.
						orange.m_20334_(Math.random() * 0.5 - Math.random() * 0.5, 0, Math.random() * 0.5 - Math.random() * 0.5);
						level.m_7967_(orange);
					}
				}
			}
		}
	}
}
