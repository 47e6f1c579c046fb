/*
 * Runs a radius-4 explosion against entities and then blocks. On a ServerLevel it then gives every
 * living entity in a 20-block cube centred on the TNT two mob effects. The entity list is taken
 * after the blast has run.
 */
package valmevex.tnteffects;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

import valmevex.registry.BlockRegistry;

public class PoisonousTNTEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 4);
		explosion.doEntityExplosion(1.0F, true);
		explosion.doBlockExplosion();
		if(entity.getLevel() instanceof ServerLevel) {
			// The corners are the centre offset by -10 and +10 on each axis via m_82520_.
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-10, -10, -10), entity.getPos().m_82520_(10, 10, 10)));
			for(LivingEntity lent : list) {
				// 600 ticks is 30 seconds. Amplifier 4 is effect level V, since amplifier 0 is
				// level I.
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 4));
				// 200 ticks (10 seconds) at amplifier 0. Both effects go on the same entity in the
				// same pass.
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
			}
		}
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.POISONOUS_TNT.get();
	}

	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 80 ticks, as vanilla TNT.
		return 80;
	}

}
