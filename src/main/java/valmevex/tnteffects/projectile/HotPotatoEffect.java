/*
 * A projectile that does not explode on impact and lasts for a fuse of 320. Each explosionTick on
 * a ServerLevel hits living entities within 1.5 blocks on each axis with m_20254_(8) and 3 damage.
 * serverExplosion only plays up to two random sounds. Particles come every call while in flight,
 * but only on a 1-in-15 draw once in the ground.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class HotPotatoEffect extends PrimedTNTEffect {

	
	public void spawnParticles(IExplosiveEntity entity) {
		if(entity instanceof LExplosiveProjectile ent) {
			if(ent.inGround()) {
				// Once grounded, a particle is spawned only when the 1-to-15 draw gives 15.
				if(Mth.m_216271_(RandomSource.m_216327_(), 1, 15) == 15)
					entity.getLevel().m_6493_(ParticleTypes.f_123796_, true, entity.x(), entity.y(), entity.z(), 0.1, 0.2, 0);
			}else
				entity.getLevel().m_6493_(ParticleTypes.f_123796_, true, entity.x(), entity.y() + 0.5, entity.z(), 0.4, 0.1, 0);
		}
	}
	
	
	public void explosionTick(IExplosiveEntity entity) {
		Level level = entity.getLevel();
		if(level instanceof ServerLevel) {
			// The box spans 3 blocks per side, centred on the projectile.
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-1.5, -1.5, -1.5), entity.getPos().m_82520_(1.5, 1.5, 1.5)));
        	for(LivingEntity lent : list) {
        		lent.m_20254_(8);
        		// Each entity in the box gets the fire call and 3 damage every time this runs, so
        		// the effect builds up over the fuse.
        		lent.m_6469_(level.m_269111_().m_269387_(), 3);
			}
		}
	}
	
	

	public Item getItem() {
		return Items.f_42674_;
	}

	/**
	 * The two draws are independent, so both sounds can play in one call. The first uses a 1-to-10
	 * draw with volume 2 and pitch 1; the second uses a 1-to-25 draw with volume 3 and pitch 0.5.
	 */
	public void serverExplosion(IExplosiveEntity entity) {

		if(Mth.m_216271_(RandomSource.m_216327_(),1 , 10) == 10) entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5f, entity.z(), SoundEvents.f_11937_, SoundSource.BLOCKS, 2, 1f);
		if(Mth.m_216271_(RandomSource.m_216327_(),1 , 25) == 25) entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5f, entity.z(), SoundEvents.f_11936_, SoundSource.BLOCKS, 3, 0.5f);

	}
	
	/**
	 * Returns false, so the only sounds come from serverExplosion's random draws.
	 */
	public boolean playsSound() {
		return false;
	}
	
	public boolean explodesOnImpact() {
		return false;
	}
	
	public int getDefaultFuse(IExplosiveEntity entity) {
		return 320;
	}
	
	public float getSize(IExplosiveEntity entity) {
		return 1.5f;
	}

}
