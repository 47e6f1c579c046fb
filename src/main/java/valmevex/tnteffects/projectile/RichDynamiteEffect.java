/*
 * Defines the rich dynamite: the item it is thrown as, and a server-side blast that creates 135
 * diamond-block projectiles at its position.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.item.Item;

import valmevex.registry.EntityRegistry;
import valmevex.registry.ItemRegistry;

/**
 * Scatters 135 falling diamond blocks where it lands, as the anvil dynamite scatters anvils.
 */
public class RichDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		// An entity that is not an LExplosiveProjectile produces no blocks at all.
		if (entity instanceof LExplosiveProjectile) {
			for (int count = 0; count < 135; count++) {
				LExplosiveProjectile diamondBlock = EntityRegistry.DIAMOND_BLOCK.get().m_20615_(entity.getLevel());
				diamondBlock.m_146884_(entity.getPos());
				// The horizontal values lie in (-0.8, 0.8) and the vertical one in (-1, 1.4), a
				// narrower spread than the rich TNT's.
				diamondBlock.m_20334_(Math.random() * 0.8 - Math.random() * 0.8, Math.random() * 1.4 - Math.random(),
						Math.random() * 0.8 - Math.random() * 0.8);
				entity.getLevel().m_7967_(diamondBlock);
			}
		}
	}

	@Override
	public Item getItem() {
		return ItemRegistry.RICH_DYNAMITE.get();
	}
}
