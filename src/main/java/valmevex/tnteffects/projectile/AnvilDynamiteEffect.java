/*
 * On its server explosion, the dynamite throws 135 anvil projectiles out from its position, each
 * with a random launch velocity.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.item.Item;

import valmevex.registry.EntityRegistry;
import valmevex.registry.ItemRegistry;

public class AnvilDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		if (entity instanceof LExplosiveProjectile) {
			for (int count = 0; count < 135; count++) {
				LExplosiveProjectile anvil = EntityRegistry.ANVIL.get().m_20615_(entity.getLevel());
				anvil.m_146884_(entity.getPos());
				// Each horizontal part is the difference of two random values in [0, 0.8), so it
				// falls in (-0.8, 0.8) and clusters near zero; the vertical part falls in (-1,
				// 1.4), so most anvils go up.
				anvil.m_20334_(Math.random() * 0.8 - Math.random() * 0.8, Math.random() * 1.4 - Math.random(),
						Math.random() * 0.8 - Math.random() * 0.8);
				entity.getLevel().m_7967_(anvil);
			}
		}
	}

	@Override
	public Item getItem() {
		return ItemRegistry.ANVIL_DYNAMITE.get();
	}
}
