/*
 * Walks a radius-6 sphere on explosion. Blocks in f_49990_ or f_49991_ state are cleared to
 * f_50016_ and their positions recorded; every other block goes to ValmeVexUtil.setOpposite. After
 * the walk, the recorded positions are refilled with the other fluid. The two lists are
 * effect-instance state shared across explosions, so serverExplosion must finish one walk before
 * another starts.
 */
package valmevex.tnteffects.projectile;

import java.util.ArrayList;
import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.ItemRegistry;
import valmevex.util.ValmeVexUtil;

public class InversionDynamiteEffect extends PrimedTNTEffect {

	/**
	 * These lists are fields, emptied at the start of each explosion, so each explosion swaps
	 * only the positions it found.
	 */
	private final List<BlockPos> lavaPositions = new ArrayList<>();
	private final List<BlockPos> waterPositions = new ArrayList<>();

	public void serverExplosion(IExplosiveEntity entity) {
		Level level = entity.getLevel();
		// Clearing first stops positions left over from an earlier explosion from being refilled
		// here.
		lavaPositions.clear();
		waterPositions.clear();
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 6, new IForEachBlockExplosionEffect() {

			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				if(state.m_60713_(Blocks.f_49990_)) {
					// Cleared right away, so the block holds f_50016_ until the refill loops run.
					level.m_46597_(pos, Blocks.f_50016_.m_49966_());
					waterPositions.add(pos);
				} else if(state.m_60713_(Blocks.f_49991_)) {
					level.m_46597_(pos, Blocks.f_50016_.m_49966_());
					lavaPositions.add(pos);
				} else {
					// Casts to ServerLevel with no instanceof check, so this relies on being
					// called with a server level.
					ValmeVexUtil.setOpposite((ServerLevel) level, pos, state);
				}
			}
		});
		// Swap the fluids once the sphere has been processed
		for(BlockPos pos : lavaPositions) {
			// Positions that held f_49991_ now get f_49990_'s default state, and the next loop
			// does the reverse.
			level.m_46597_(pos, Blocks.f_49990_.m_49966_());
		}
		for(BlockPos pos : waterPositions) {
			level.m_46597_(pos, Blocks.f_49991_.m_49966_());
		}
	}

	public Item getItem() {
		return ItemRegistry.INVERSION_DYNAMITE.get();
	}
}
