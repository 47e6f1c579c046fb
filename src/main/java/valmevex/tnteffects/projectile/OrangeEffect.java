/*
 * Hurts everything around a projectile. Each explosionTick on a ServerLevel gives living entities
 * within 11 blocks on each axis the f_19597_ effect (100 ticks, amplifier 4), m_20254_(15) and 10
 * damage. serverExplosion repeats that once, then walks a radius-10 area. There, blocks in the
 * sword_efficient or leaves tags become f_50083_, and some f_50440_ blocks become f_50493_ or
 * f_50546_. Each spawnParticles call scatters 15 orange dust particles.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;

public class OrangeEffect extends PrimedTNTEffect {
	
	
	
	public void spawnParticles(IExplosiveEntity entity) {
		for(int count = 0; count < 15; count++) {
			// Colour (1, 0.5, 0) with size 10; each offset is 7r - 7r', which lies within (-7, 7).
			entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(1F, 0.5f, 0.0f), 10f), true, entity.x() + 7 * Math.random() - 7 * Math.random(), entity.y() + 7 * Math.random() - 7 * Math.random(), entity.z() + 7 * Math.random() - 7 * Math.random(), 0, 1, 0);
		}
	}
	
	public void explosionTick(IExplosiveEntity entity) {
		Level level = entity.getLevel();
		if(level instanceof ServerLevel) {
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-11, -11, -11), entity.getPos().m_82520_(11, 11, 11)));
            for(LivingEntity lent : list) {
            	lent.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 4));
            	lent.m_20254_(15);
            	lent.m_6469_(level.m_269111_().m_269387_(), 10);
            }
		}
	}
	
	public void serverExplosion(IExplosiveEntity entity) {
		// Same 22-block box and effects as explosionTick, but with no ServerLevel check around it.
		List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-11, -11, -11), entity.getPos().m_82520_(11, 11, 11)));
        for(LivingEntity lent : list) {
        	lent.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 4));
        	lent.m_20254_(15);
        	lent.m_6469_(entity.getLevel().m_269111_().m_269387_(), 10);
        }
		
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 10, new IForEachBlockExplosionEffect() {
			
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// Both tag keys are created anew for every visited block.
				if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:sword_efficient")))) {
					level.m_46597_(pos, Blocks.f_50083_.m_49966_());
				} else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
					level.m_46597_(pos, Blocks.f_50083_.m_49966_());
				}
				
				// The test reads state from before any replacement above. The 1-to-3 draw is made
				// for every visited block before the block type is checked. On a pass, a 1-to-2
				// draw of 2 picks f_50493_, and anything else picks f_50546_.
				if(Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3 && state.m_60713_(Blocks.f_50440_)) {
					if(Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
						level.m_46597_(pos, Blocks.f_50493_.m_49966_());
					}else
						level.m_46597_(pos, Blocks.f_50546_.m_49966_());
				}
			}
		});
	}

	public boolean playsSound() {
		return false;
	}

	/**
	 * Returns f_50016_ as the block for this effect.
	 */
	public Block getBlock() {
		return Blocks.f_50016_;
	}
	
	
}
