/*
 * Turns the primed TNT into a rising launcher. serverExplosion is empty, so all behaviour lives in
 * explosionTick. Once the fuse is 180 or below, each tick sets upward velocity while keeping
 * horizontal motion. On every fourth fuse value, the server side plays a sound and spawns an
 * ORANGE projectile.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class OrangeTNTEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {}
	
	@Override
	public void explosionTick(IExplosiveEntity entity) {
		// With the default fuse of 260, nothing happens until the fuse has dropped by 80.
		if(entity.getTNTFuse() <= 180) {
			Entity ent = (Entity) entity;
			// 1.1F / 2 is float division giving 0.55. The y velocity is overwritten, not added to,
			// so earlier vertical motion is discarded on each call.
			ent.m_20334_(ent.m_20184_().f_82479_, 1.1F / 2, ent.m_20184_().f_82481_);
			// Spawns fall on fuse values 180, 176, 172 and so on down.
			if(entity.getTNTFuse() % 4 == 0) {
				Level level = entity.getLevel();
				if(!entity.getLevel().f_46443_) {
					level.m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11937_, SoundSource.PLAYERS, 10.0F, 2.0F);
					LExplosiveProjectile orange = EntityRegistry.ORANGE.get().m_20615_(entity.getLevel());
					orange.m_6034_(entity.x(), entity.y(), entity.z());
					// Each horizontal part lies in (-1, 1) and y is 0, so oranges leave sideways
					// from the rising TNT.
					orange.m_20334_(Math.random() * 1.0 - Math.random() * 1.0, 0.0, Math.random() * 1.0 - Math.random() * 1.0);
					level.m_7967_(orange);
				}
			}
		}
	}

	@Override
	public Block getBlock() {
		return BlockRegistry.ORANGE_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		return 260;
	}
}
