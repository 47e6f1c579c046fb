/*
 * Explodes a thrown cake. It sends five colors of confetti to each player, plays a confetti sound,
 * and runs a size-3 explosion on blocks and entities. It then goes over the top blocks within
 * radius 5 and randomly replaces some of them with a block from Blocks. The top-block pass works
 * through the anonymous IForEachBlockExplosionEffect, which ExplosionHelper calls with each
 * position and its block state.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.SoundRegistry;

public class CakeEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {

		// The cast requires a server level; on any other level it throws before anything happens.
		ServerLevel level = (ServerLevel) entity.getLevel();
		for (ServerPlayer player : level.m_6907_()) {
			level.m_8624_(player, ValmeVexParticles.YELLOW_CONFETTI.get(), true, entity.x(), entity.y() + 0.5,
					entity.z(), 25, 0, 0, 0, 0.5);
			level.m_8624_(player, ValmeVexParticles.PURPLE_CONFETTI.get(), true, entity.x(), entity.y() + 0.5,
					entity.z(), 25, 0, 0, 0, 0.5);
			level.m_8624_(player, ValmeVexParticles.RED_CONFETTI.get(), true, entity.x(), entity.y() + 0.5,
					entity.z(), 25, 0, 0, 0, 0.5);
			level.m_8624_(player, ValmeVexParticles.BLUE_CONFETTI.get(), true, entity.x(), entity.y() + 0.5,
					entity.z(), 25, 0, 0, 0, 0.5);
			level.m_8624_(player, ValmeVexParticles.GREEN_CONFETTI.get(), true, entity.x(), entity.y() + 0.5,
					entity.z(), 25, 0, 0, 0, 0.5);
		}
		entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5, entity.z(), SoundRegistry.CONFETTI.get(),
				SoundSource.BLOCKS, 2, 1);

		ImprovedExplosion explosion = new ImprovedExplosion(level, (Entity) entity, entity.getPos(), 3);

		explosion.doBlockExplosion(1, 1, 0.45f, 1, false, false);
		explosion.doEntityExplosion(1, true);
		ExplosionHelper.doTopBlockExplosion(entity.getLevel(), entity.getPos(), 5, new IForEachBlockExplosionEffect() {

			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// A position is acted on only when the block above fails the m_60838_ test and has
				// an explosion resistance below 100, so strong blocks above are never touched.
				if (!level.m_8055_(pos.m_7494_()).m_60838_(level, pos.m_7494_()) && level.m_8055_(pos.m_7494_())
						.getExplosionResistance(level, pos.m_7494_(), null) < 100) {
					// The draw is inclusive from 1 to 7, so about one position in seven that
					// passes the test is changed.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 7) {
						// The block above is exploded through a dummy explosion before pos itself
						// is replaced.
						level.m_8055_(pos.m_7494_()).onBlockExploded(level, pos.m_7494_(), ImprovedExplosion.dummyExplosion(entity.getLevel()));
						level.m_46597_(pos, Blocks.f_50145_.m_49966_());
					}
				}
			}
		});
	}

	@Override
	public Item getItem() {
		return Items.f_42502_;
	}

}
