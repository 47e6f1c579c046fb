/*
 * Stages a two-part blast. At detonation, each player in the server level is sent a burst of 450
 * particles. The damage follows after a delay of 15 handed to ValmeVex.queueServerWork. The
 * delayed task plays the same sound twice, at pitches 0.5 and 1.0, then runs a size-12
 * ImprovedExplosion on entities and blocks.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;

import valmevex.ValmeVex;
import valmevex.registry.ItemRegistry;

public class ThermobaricDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		// Requires a ServerLevel; the cast throws on any other level type.
		ServerLevel serverLevel = (ServerLevel) entity.getLevel();

		for (ServerPlayer player : serverLevel.m_6907_()) {
			serverLevel.m_8624_(player, ParticleTypes.f_123796_, true, entity.x(), entity.y() + (0.5), entity.z(),
					450, 0, 0, 0, 0.3);
		}

		ValmeVex.queueServerWork(15,
				() -> {
					// The position is read from the entity when the task runs, not when it was
					// queued.
					entity.getLevel().m_6263_(null,
							entity.x(),
							entity.y() + (0.5),
							entity.z(),
							SoundEvents.f_11913_, SoundSource.BLOCKS, 5.0f, 0.5f);

					entity.getLevel().m_6263_(null,
							entity.x(),
							entity.y() + (0.5),
							entity.z(),
							SoundEvents.f_11913_, SoundSource.BLOCKS, 5.0f, 1.0f);

					// The size here is twice the sugar rush size of 4 and bigger still than the
					// skyflare's 6. The block pass gets true for both flags.
					ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 12);
					explosion.doEntityExplosion(2.0F, true);
					explosion.doBlockExplosion(2.0F, 2.0F, 5.0F, 3.0F, true, true);

				});

	}

	@Override
	public Item getItem() {
		return ItemRegistry.THERMOBARIC_DYNAMITE.get();
	}
}
