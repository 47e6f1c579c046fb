/*
 * Turns the dynamite's explosion into a delayed party. It places a block at the floored position,
 * and after a delay of 10 it plays a birthday sound. After a further 40 it checks whether that
 * block, or one other block type, is still there. Only then does it shower every player with five
 * colors of confetti, play two sounds, run a size-5 explosion and throw 15 cake projectiles. Both
 * queued tasks use the level and block position captured at the first step.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.ValmeVex;
import valmevex.particle.ValmeVexParticles;
import valmevex.registry.EntityRegistry;
import valmevex.registry.ItemRegistry;
import valmevex.registry.SoundRegistry;

public class BirthdayDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		// Flooring before the int cast keeps negative coordinates correct: -0.5 floors to -1,
		// while a plain cast would give 0.
		BlockPos blockPos = new BlockPos((int) Math.floor(entity.x()), (int) Math.floor(entity.y()),
				(int) Math.floor(entity.z()));
		Level level = entity.getLevel();
		level.m_46597_(blockPos, Blocks.f_152530_.m_49966_());
		ValmeVex.queueServerWork(10, () -> {
			entity.getLevel().m_6263_(null, entity.x(), entity.y(), entity.z(), SoundRegistry.BIRTHDAY.get(),
					SoundSource.BLOCKS, 5, 1);
			// This task is queued from inside the first one, so its delay counts from the sound,
			// 50 in total from the explosion.
			ValmeVex.queueServerWork(40, () -> {
				BlockState blockState = level.m_8055_(blockPos);
				// If the placed block was broken or replaced with anything other than these two
				// types, the whole finale is skipped.
				if (blockState.m_60713_(Blocks.f_152530_) || blockState.m_60713_(Blocks.f_50145_)) {
					ServerLevel serverLevel = (ServerLevel) entity.getLevel();
					for (ServerPlayer player : serverLevel.m_6907_()) {
						// Each color is sent to each player with a count of 35 and a speed of 0.8,
						// so every player gets 175 confetti particles.
						serverLevel.m_8624_(player, ValmeVexParticles.YELLOW_CONFETTI.get(), true, entity.x(),
								entity.y(), entity.z(), 35, 0, 0, 0, 0.8);
						serverLevel.m_8624_(player, ValmeVexParticles.PURPLE_CONFETTI.get(), true, entity.x(),
								entity.y(), entity.z(), 35, 0, 0, 0, 0.8);
						serverLevel.m_8624_(player, ValmeVexParticles.RED_CONFETTI.get(), true, entity.x(),
								entity.y(), entity.z(), 35, 0, 0, 0, 0.8);
						serverLevel.m_8624_(player, ValmeVexParticles.BLUE_CONFETTI.get(), true, entity.x(),
								entity.y(), entity.z(), 35, 0, 0, 0, 0.8);
						serverLevel.m_8624_(player, ValmeVexParticles.GREEN_CONFETTI.get(), true, entity.x(),
								entity.y(), entity.z(), 35, 0, 0, 0, 0.8);
					}
					entity.getLevel().m_6263_(null, entity.x(), entity.y(), entity.z(), SoundRegistry.CONFETTI.get(),
							SoundSource.BLOCKS, 6, 1);
					entity.getLevel().m_6263_(null, entity.x(), entity.y(), entity.z(), SoundEvents.f_11913_,
							SoundSource.BLOCKS, 6, 1);
					ImprovedExplosion explosion = new ImprovedExplosion(level, (Entity) entity, entity.getPos(), 5);
					explosion.doBlockExplosion(1, 1, 1, 1, false, false);
					explosion.doEntityExplosion(1, true);
					// Cakes use the same spread as the anvils: horizontal parts in (-0.8, 0.8),
					// vertical in (-1, 1.4).
					for (int count = 0; count < 15; count++) {
						LExplosiveProjectile cake = EntityRegistry.CAKE.get().m_20615_(entity.getLevel());
						cake.m_146884_(entity.getPos());
						cake.m_20334_(Math.random() * 0.8 - Math.random() * 0.8, Math.random() * 1.4 - Math.random(),
								Math.random() * 0.8 - Math.random() * 0.8);
						entity.getLevel().m_7967_(cake);
					}
				}
			});
		});

	}

	@Override
	public Item getItem() {
		return ItemRegistry.BIRTHDAY_DYNAMITE.get();
	}
}
