/*
 * Acts as a thrown anvil. On each explosion tick on a server level, it deals 18 damage to living
 * entities within one block and calls destroy on itself. Its final explosion only plays a sound,
 * about one time in ten. It spawns no particles, turns off the default sound, and is drawn with
 * the block that getBlock returns.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class AnvilEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		// The value is drawn from the inclusive range 1 to 10, so the sound plays on roughly one
		// explosion in ten.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 10) {
			entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5, entity.z(), SoundEvents.f_11668_,
					SoundSource.BLOCKS, 2, 1);
		}
	}

	@Override
	public void spawnParticles(IExplosiveEntity entity) {
	}

	@Override
	public void explosionTick(IExplosiveEntity entity) {

		Level level = entity.getLevel();

		if (level instanceof ServerLevel) {

			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(
					entity.getPos().m_82520_(-1, -1, -1), entity.getPos().m_82520_(1, 1, 1)));

			for (LivingEntity lent : list) {
				lent.m_6469_(level.m_269111_().m_269230_(null), 18);

				// destroy runs once for each entity hit, but the loop goes on, so every entity in
				// the list still takes damage this tick. An empty list leaves the anvil alive.
				entity.destroy();

			}
		}

	}

	@Override
	public Block getBlock() {
		return Blocks.f_50324_;
	}
	
	@Override
	public boolean playsSound() {
		return false;
	}
}
