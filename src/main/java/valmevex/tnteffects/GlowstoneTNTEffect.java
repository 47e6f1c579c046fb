/*
 * Runs a radius-4 explosion against entities and then blocks, then a radius-6 spherical pass that
 * may replace each block with the default state of Blocks.f_50141_. On a ServerLevel it then
 * applies MobEffects.f_19619_ to living entities in a cube around the blast. getBlock and
 * getDefaultFuse supply the block and the fuse length for this effect.
 */
package valmevex.tnteffects;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import valmevex.registry.BlockRegistry;

public class GlowstoneTNTEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 4);
		explosion.doEntityExplosion(1.0F, true);
		explosion.doBlockExplosion();
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 6, new IForEachBlockExplosionEffect() {
			
			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// Blocks with explosion resistance above 100 are left alone. Any other block is
				// replaced only if it fails the m_60795_ check, the level fails m_5776_, and
				// m_216271_ with bounds 1 and 4 returns exactly 4.
				if(state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 100.0F) {
					if(!state.m_60795_() && !level.m_5776_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 4)
						level.m_46597_(pos, Blocks.f_50141_.m_49966_());
				}
			}
		});
		if(entity.getLevel() instanceof ServerLevel) {
			// The box corners are the blast centre shifted by -10 and +10 on each axis through
			// m_82520_, so the cube is 20 blocks across and centred on the TNT.
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-10, -10, -10), entity.getPos().m_82520_(10, 10, 10)));
			for(LivingEntity lent : list) {
				// MobEffectInstance takes effect, duration in ticks and amplifier, so this is 800
				// ticks (40 seconds at 20 ticks per second) at amplifier 0.
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 800, 0));
			}
		}
	}

	@Override
	public Block getBlock() {
		return BlockRegistry.GLOWSTONE_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 80 matches vanilla TNT's 80-tick fuse.
		return 80;
	}

}
