/*
 * On explosion, runs a size-4 ImprovedExplosion against entities and then blocks. After that, it
 * passes over a radius-6 area and turns some surviving blocks into f_50141_. Finally, on a
 * ServerLevel, it gives every living entity in a 20-block cube the f_19619_ effect.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import valmevex.registry.ItemRegistry;

public class GlowstoneDynamiteEffect extends PrimedTNTEffect {

	public void serverExplosion(IExplosiveEntity entity) {
		// The explosion comes first, so the replacement pass sees the blocks that are left after
		// it.
		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 4);
		explosion.doEntityExplosion(1, true);
		explosion.doBlockExplosion();
		
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 6, new IForEachBlockExplosionEffect() {
			
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				// Only blocks with an explosion resistance of at most 100 qualify; states for
				// which m_60795_ holds, or levels for which m_5776_ holds, are skipped.
				if(state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 100 && !state.m_60795_() && !level.m_5776_()) {
						// A fresh 1-to-4 draw is made per block, and the block is replaced only
						// when it gives 4.
						if(Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 4)
							level.m_46597_(pos, Blocks.f_50141_.m_49966_());
					}
				}
			});
		
		Level level = entity.getLevel();
		if(level instanceof ServerLevel) {
			// The corners are the position minus 10 and plus 10 on each axis, so the box is 20
			// blocks per side.
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-10, -10, -10), entity.getPos().m_82520_(10, 10, 10)));
            for(LivingEntity lent : list) {
            	// 800 ticks at amplifier 0, applied once at explosion time.
            	lent.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 800, 0));
            }
		}
	}

	public Item getItem() {
		return ItemRegistry.GLOWSTONE_DYNAMITE.get();
	}

}
