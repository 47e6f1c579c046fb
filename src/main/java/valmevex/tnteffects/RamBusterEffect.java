/*
 * Waits a long fuse while emitting one particle above itself, then visits a sphere whose radius
 * argument is Integer.MAX_VALUE. Each visited block with explosion resistance of 100 or less is
 * removed through its own onBlockExploded, using a dummy explosion.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.BlockRegistry;

public class RamBusterEffect extends PrimedTNTEffect {


	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), Integer.MAX_VALUE, new IForEachBlockExplosionEffect() {
			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// A fresh dummy explosion is built for the resistance query and another for the
				// removal, so each qualifying block creates two.
				if(state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 100.0F) {
					// Removal goes through the block's Forge onBlockExploded hook rather than a
					// direct block set, so each block's own explosion handling runs.
					state.m_60734_().onBlockExploded(state, level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel()));
				}
			}
		});
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.RAM_BUSTER.get();
	}
	
	@Override
	public void spawnParticles(IExplosiveEntity ent) {
		ent.getLevel().m_7106_(ParticleTypes.f_123756_, ent.x(), ent.y() + 1.0, ent.z(), 0.0, 1.0, 0.0);
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 2000 ticks is 100 seconds.
		return 2000;
	}

}
