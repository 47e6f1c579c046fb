/*
 * Releases a gas cloud while the fuse burns, with no serverExplosion override in this class. From
 * fuse 440 down, each tick adds 70 grey dust particles around the TNT. On a ServerLevel, each tick
 * also reapplies MobEffects.f_19610_ to every living entity in a 20-block cube centred on it.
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

import org.joml.Vector3f;

import valmevex.registry.BlockRegistry;

public class TearGasTNTEffect extends PrimedTNTEffect{
	
	@Override
	public void explosionTick(IExplosiveEntity entity) {
		// With the default fuse of 540, the first 100 fuse values pass with no gas.
		if(entity.getTNTFuse() <= 440) {
			int count = 0;
			// count is incremented first, so exactly 70 particles are added per call.
			while(count < 70) {
				count++;
				// Each offset is 10·r1 − 10·r2 for two values in [0, 1), so it lies in (-10, 10)
				// and matches the ±10 effect box. The dust colour is 0.8 on all three channels, at
				// scale 10.
				entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(0.8F, 0.8F, 0.8F), 10.0F), true, entity.x() + (10.0 * Math.random() - 10.0 * Math.random()), entity.y() + (10.0 * Math.random() - 10.0 * Math.random()), entity.z() + (10.0 * Math.random() - 10.0 * Math.random()), 1.0, 0.4, 0.0);
			}
			if(entity.getLevel() instanceof ServerLevel) {
				List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-10, -10, -10), entity.getPos().m_82520_(10, 10, 10)));
				for(LivingEntity lent : list) {
					// 100 ticks (5 seconds) at amplifier 4, level V. Because it is applied again
					// on every qualifying tick, entities inside the box keep receiving it.
					lent.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 4));
				}
			}
		}
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.TEAR_GAS_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 540 ticks is 27 seconds, of which the last 440 carry the gas.
		return 540;
	}

}
