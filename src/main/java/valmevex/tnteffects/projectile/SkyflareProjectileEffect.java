/*
 * Makes the skyflare projectile burst on contact. explodesOnImpact returns true, and
 * serverExplosion builds a size-6 ImprovedExplosion at the entity, breaking blocks before it harms
 * entities.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;

public class SkyflareProjectileEffect extends PrimedTNTEffect {
	
	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		// The cast needs a ServerLevel; any other level type throws ClassCastException here.
		ServerLevel level = (ServerLevel) entity.getLevel();

		ImprovedExplosion explosion = new ImprovedExplosion(level, (Entity) entity, entity.getPos(), 6);
		explosion.doBlockExplosion(1.0F, 1.0F, 1.0F, 1.0F, false, false);
		explosion.doEntityExplosion(1.0F, true);

	}

	@Override
	public boolean explodesOnImpact() {
		return true;
	}

	@Override
	public float getSize(IExplosiveEntity entity) {
		return 1.0f;
	}

	@Override
	public Block getBlock() {
		// Links this effect to BlockRegistry.SKYFLARE_TNT as its block form.
		return BlockRegistry.SKYFLARE_TNT.get();
	}
}
