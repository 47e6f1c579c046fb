/*
 * Bursts into 135 HOT_POTATO projectiles at the explosion point, each with its own random
 * velocity. Nothing is spawned unless the exploding entity is an LExplosiveProjectile.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.item.Item;

import valmevex.registry.EntityRegistry;
import valmevex.registry.ItemRegistry;

public class HotPotatoDynamiteEffect extends PrimedTNTEffect {

	public void serverExplosion(IExplosiveEntity entity) {
		if(entity instanceof LExplosiveProjectile) {
			for(int count = 0; count < 135; count++) {
				LExplosiveProjectile potato = EntityRegistry.HOT_POTATO.get().m_20615_(entity.getLevel());
				potato.m_146884_(entity.getPos());
				// x and z are 0.8r - 0.8r', which lies within (-0.8, 0.8). y is 1.4r - r', which
				// lies within (-1, 1.4) and leans upward; for example 1.4*0.5 - 0.2 = 0.5.
				potato.m_20334_(Math.random() * 0.8 - Math.random() * 0.8, Math.random() * 1.4 - Math.random(), Math.random() * 0.8 - Math.random() * 0.8);
				entity.getLevel().m_7967_(potato);
			}
		}
	}
	public Item getItem() {
		return ItemRegistry.HOT_POTATO_DYNAMITE.get();
	}
}
