/*
 * Inverts a radius-25 sphere around the TNT. The sphere callback sets blocks matching
 * Blocks.f_49990_ or Blocks.f_49991_ to Blocks.f_50016_ and records their positions. Every other
 * block goes to ValmeVexUtil.setOpposite. After the pass, positions recorded as f_49991_ receive
 * f_49990_ and the reverse, using the two list fields as shared state between the callback and the
 * loops.
 */
package valmevex.tnteffects;

import java.util.ArrayList;
import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.BlockRegistry;
import valmevex.util.ValmeVexUtil;

public class InversionTNTEffect extends PrimedTNTEffect {

	/**
	 * Both lists are filled by the callback and read after the sphere pass. serverExplosion clears
	 * them first so positions from an earlier call are not written again.
	 */
	private final List<BlockPos> lavaPositions = new ArrayList<>();
	private final List<BlockPos> waterPositions = new ArrayList<>();
	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		Level level = entity.getLevel();
		lavaPositions.clear();
		waterPositions.clear();
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 25, new IForEachBlockExplosionEffect() {
			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// The other fluid is not written here. The loops after the pass place it, so a
				// fluid this pass itself created is not matched by the opposite branch and turned
				// back.
				if(state.m_60713_(Blocks.f_49990_)) {
					level.m_46597_(pos, Blocks.f_50016_.m_49966_());
					waterPositions.add(pos);
				} else if(state.m_60713_(Blocks.f_49991_)) {
					level.m_46597_(pos, Blocks.f_50016_.m_49966_());
					lavaPositions.add(pos);
				} else {
					// The cast requires the callback's level to be a ServerLevel; any other Level
					// type throws ClassCastException here.
					ValmeVexUtil.setOpposite((ServerLevel) level, pos, state);
				}
			}
		});
		// Fluids are swapped after the sphere pass, from the collected positions
		for(BlockPos pos : lavaPositions) {
			// Lava positions are written before water positions; this order only matters if one
			// position appears in both lists.
			level.m_46597_(pos, Blocks.f_49990_.m_49966_());
		}
		for(BlockPos pos : waterPositions) {
			level.m_46597_(pos, Blocks.f_49991_.m_49966_());
		}
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.INVERSION_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 80 ticks, the same as vanilla TNT.
		return 80;
	}

}
