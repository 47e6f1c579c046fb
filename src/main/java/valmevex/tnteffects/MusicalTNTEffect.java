/*
 * Plays sounds on a schedule while the fuse burns down, then runs a radius-20 explosion against
 * entities and blocks. explosionTick chooses sounds by whether the current fuse value is divisible
 * by 5, 10 and 20. On a multiple of 20, all three sounds play in the same tick.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;

public class MusicalTNTEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 20);
		explosion.doEntityExplosion(2.0F, true);
		// This uses the six-argument doBlockExplosion overload, unlike the no-argument call in the
		// smaller blasts in this package.
		explosion.doBlockExplosion(1.0F, 1.0F, 1.0F, 1.5F, false, true);
	}
	
	@Override
	public void explosionTick(IExplosiveEntity entity) {
		Level level = entity.getLevel();
		if(!level.f_46443_) {
			// Example: fuse 695 plays only this sound. At 690 the second sound also plays, and at
			// 680 all three play. Pitch is the int from m_216271_ with bounds -2 and 2, widened to
			// float.
			if(entity.getTNTFuse() % 5 == 0) {
				level.m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_12214_.get(), SoundSource.BLOCKS, 10.0F, Mth.m_216271_(RandomSource.m_216327_(),-2, 2));
			}
			if(entity.getTNTFuse() % 10 == 0) {
				level.m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_12209_.get(), SoundSource.BLOCKS, 10.0F, 1.0F);
			}
			// A fixed pitch of 2.0 versus 1.0 above separates this every-20 sound from the
			// every-10 one.
			if(entity.getTNTFuse() % 20 == 0) {
				level.m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_12210_.get(), SoundSource.BLOCKS, 10.0F, 2.0F);
			}
		}
	}

	@Override
	public Block getBlock() {
		return BlockRegistry.MUSICAL_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 700 ticks is 35 seconds of sounds before the blast.
		return 700;
	}
}
