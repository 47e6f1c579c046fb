/*
 * Clears trees without general damage. ExplosionHelper visits blocks within radius 15 of the
 * entity, and the callback acts only on blocks tagged minecraft:logs or minecraft:leaves. Logs
 * drop one item of their block before being replaced with the default state of Blocks.f_50016_.
 * Leaves are replaced the same way with no drop. Other blocks are left untouched.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.ItemRegistry;

public class TimberDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {

		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 15, new IForEachBlockExplosionEffect() {
			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// The logs tag is checked first, so a block carrying both tags is treated as a log
				// and drops an item.
				if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
					Block block = state.m_60734_();
					// drop the log as an item, then clear it
					Block.m_49840_(level, pos, block.m_5456_().m_7968_());
					level.m_46597_(pos, Blocks.f_50016_.m_49966_());

				} else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
					level.m_46597_(pos, Blocks.f_50016_.m_49966_());
				}

			}
		});

	}

	public Item getItem() {
		return ItemRegistry.TIMBER_DYNAMITE.get();
	}
}
