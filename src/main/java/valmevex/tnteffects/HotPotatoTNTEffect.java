/*
 * When the fuse ends, spawns 235 HOT_POTATO projectiles at the TNT's position, each with its own
 * random velocity. No ordinary blast is run.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class HotPotatoTNTEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		int count = 0;
		// count is incremented before each spawn, so the body runs for count values 1 through 235:
		// exactly 235 projectiles.
		while(count < 235) {
			count++;
			LExplosiveProjectile potato = EntityRegistry.HOT_POTATO.get().m_20615_(entity.getLevel());
			potato.m_146884_(entity.getPos());
			// Each horizontal part is the difference of two values in [0, 1.2), so it lies in
			// (-1.2, 1.2) and clusters near 0. The vertical part lies in (-1, 1.6), which favours
			// upward throws.
			potato.m_20334_(Math.random() * 1.2 - Math.random() * 1.2, Math.random() * 1.6 - Math.random(), Math.random() * 1.2 - Math.random() * 1.2);
			entity.getLevel().m_7967_(potato);
		}
	}

	@Override
	public Block getBlock() {
		return BlockRegistry.HOT_POTATO_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		return 160;
	}

}
