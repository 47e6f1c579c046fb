/*
 * When the TNT explodes, it spawns one Girlfriend entity at the TNT's position. If the TNT's owner
 * is a Player, m_21828_ is called with that player before the entity is added to the level.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

import valmevex.entity.Girlfriend;
import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;

public class GirlfriendTNTEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		// The loop runs exactly once, for count 0. Raising the bound spawns more entities.
		for(int count = 0; count <=  0; count++) {
			Girlfriend gf = EntityRegistry.GIRLFRIEND.get().m_20615_(entity.getLevel());
			gf.m_146884_(entity.getPos());
			if(entity.owner() instanceof Player player) {
				gf.m_21828_(player);
			}
			entity.getLevel().m_7967_(gf);
		}
	}

	@Override
	public Block getBlock() {
		return BlockRegistry.GIRLFRIEND_TNT.get();
	}
}
