/*
 * Produces a lingering gas cloud instead of a blast. Once the fuse falls to 440, each tick spawns
 * 70 green dust particles around the TNT. On a server level, each tick also applies three mob
 * effects and 2 damage to every living entity in a 20-wide cube.
 */
package valmevex.tnteffects;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import valmevex.registry.BlockRegistry;
import valmevex.util.Builds;

public class GasTNTEffect extends PrimedTNTEffect{

	@Override
	public void explosionTick(IExplosiveEntity entity) {
		// With the default fuse of 540, the gas starts 100 ticks after priming.
		if(entity.getTNTFuse() <= 440) {
			for(int count = 0; count < 70; count++) {
				// Each offset is 10·random − 10·random, which lies between -10 and 10 and clusters
				// near 0. The colour vector (0, 1, 0) is pure green, drawn at scale 10.
				entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(0f, 1f, 0f), 10f), true, entity.x() + 10d * Math.random() - 10d * Math.random(), entity.y() + 10d * Math.random() - 10d * Math.random(), entity.z() + 10d * Math.random() - 10d * Math.random(), 1d, 0.4d, 0d);
			}
			if(entity.getLevel() instanceof ServerLevel) {
				// The cube runs 10 blocks each way, matching the particle spread.
				List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-10, -10, -10), entity.getPos().m_82520_(10, 10, 10)));
				for(LivingEntity lent : list) {
					// The effects last 100 ticks and are reapplied each tick, so they stay active
					// while an entity remains in range.
					lent.m_7292_(new MobEffectInstance(MobEffects.f_19614_,100,4));
					lent.m_7292_(new MobEffectInstance(MobEffects.f_19604_,100,0));
					lent.m_7292_(new MobEffectInstance(MobEffects.f_19597_,100,1));
					// Restore the velocity afterwards so the gas damage causes no knockback
					Vec3 currentVelocity = lent.m_20184_();
					lent.m_6469_(Builds.getGasDamage(entity.getLevel(), null),2f);
					lent.m_20256_(currentVelocity);
				}
			}
			
		}
	}

	@Override
	public Block getBlock() {
		return BlockRegistry.GAS_TNT.get();
	}
	
	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// The fuse is 540 ticks, 27 seconds.
		return 540;
	}
}
