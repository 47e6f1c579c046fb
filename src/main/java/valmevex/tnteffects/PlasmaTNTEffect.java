/*
 * Converts a radius-8 sphere around the TNT to the default state of PLASMA_BLOCK. Blocks in the
 * minecraft:wither_immune tag are skipped. No ordinary entity or block blast runs; the sphere
 * callback is the whole explosion.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.BlockRegistry;

public class PlasmaTNTEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 8, new IForEachBlockExplosionEffect() {
			
			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// The tag is the only exclusion. Explosion resistance is not checked, unlike the
				// Glowstone and RamBuster passes that skip blocks above 100. The tag key is
				// rebuilt from the fixed location for each visited block.
				if(!state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:wither_immune")))) {
					level.m_46597_(pos, BlockRegistry.PLASMA_BLOCK.get().m_49966_());
				}
			}
		});
	}

	@Override
	public Block getBlock() {
		return BlockRegistry.PLASMA_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 160 ticks, twice vanilla TNT's fuse.
		return 160;
	}

}
