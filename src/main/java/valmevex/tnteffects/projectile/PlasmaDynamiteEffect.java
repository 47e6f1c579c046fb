/*
 * Fills a radius-4 area around the explosion point with PLASMA_BLOCK's default state. Every
 * visited block is replaced unless it is in the wither_immune tag. There is no m_60795_ or m_5776_
 * check like the sibling effects have, so states that fail those checks are replaced as well.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.BlockRegistry;
import valmevex.registry.ItemRegistry;

public class PlasmaDynamiteEffect extends PrimedTNTEffect {

	public void serverExplosion(IExplosiveEntity entity) {
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 4, new IForEachBlockExplosionEffect() {
			
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// The tag key is created anew for every visited block.
				if(!state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:wither_immune")))) level.m_46597_(pos, BlockRegistry.PLASMA_BLOCK.get().m_49966_());
			}
		});
	}

	public Item getItem() {
		return ItemRegistry.PLASMA_DYNAMITE.get();
	}
}
