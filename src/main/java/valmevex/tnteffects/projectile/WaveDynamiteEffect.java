/*
 * Lifts the ground surface in an outward wave. doSphericalExplosion visits blocks within radius 9,
 * and for each qualifying block one task is queued with ValmeVex.queueServerWork, delayed by the
 * block's distance, so nearer blocks rise first. Each task spawns an entity of type f_20450_ that
 * carries the block's current state and is launched straight up. It then calls onBlockExploded on
 * that block.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import valmevex.ValmeVex;
import valmevex.registry.ItemRegistry;

public class WaveDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {

		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 9, new IForEachBlockExplosionEffect() {
			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {

				//accesses the block's resistance 
				float resistance = state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel()));
				
				// only non-air surface blocks with air above them are thrown up
				if (resistance > 100 || 
						state.m_60795_() || !level.m_8055_(pos.m_7494_()).m_60795_()  ) {
					// Blocks with resistance above 100 are skipped as well, so they stay in place.
					return;
				}

				// The cast truncates the distance, so blocks at 4.0 and 4.9 both get delay 4 and
				// rise together as one ring.
				ValmeVex.queueServerWork((int)(distance),
					() -> {
						BlockState current = level.m_8055_(pos);
						// The state is checked again when the task runs, so a block that has
						// become m_60795_ during the delay is skipped.
						if (!current.m_60795_()) {
							Entity block = EntityType.f_20450_.m_20615_(level);

							if (block != null) {
								// The new entity's data is written to a tag, its BlockState entry
								// is replaced, and the tag is loaded back into the entity.
								CompoundTag compoundTag = block.m_20240_(new CompoundTag());
								// The state is read from the level when the task runs, so a change
								// during the delay is what flies and what the explode call below
								// uses.
								compoundTag.m_128365_("BlockState", NbtUtils.m_129202_(current));
								block.m_20258_(compoundTag);
								// It is placed at the block's integer coordinates, with no 0.5
								// centring, and given a velocity of 1.5 straight up.
								block.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
								block.m_20256_(new Vec3(0, 1.5, 0));
								level.m_7967_(block);
							}

							current.m_60734_().onBlockExploded(current, level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel()));
						}
					});
			}
		});
	}

	@Override
	public Item getItem() {
		return ItemRegistry.WAVE_DYNAMITE.get();
	}
}
