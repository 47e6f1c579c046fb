/*
 * On explosion, runs a size-4 ImprovedExplosion against entities and then blocks. On a
 * ServerLevel, it then gives every living entity in a 20-block cube around the explosion point
 * f_19614_ for 600 ticks at amplifier 4 and f_19604_ for 200 ticks at amplifier 0.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import valmevex.registry.ItemRegistry;

public class PoisonousDynamiteEffect extends PrimedTNTEffect {

	public void serverExplosion(IExplosiveEntity entity) {
		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 4);
		// Entities are handled before blocks, as in GlowstoneDynamiteEffect, so the effects below
		// reach whoever is still in the box afterwards.
		explosion.doEntityExplosion(1, true);
		explosion.doBlockExplosion();
		
		Level level = entity.getLevel();
		if(level instanceof ServerLevel) {
			// The corners are the position minus 10 and plus 10 on each axis; an entity just
			// outside this cube gets neither effect.
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-10, -10, -10), entity.getPos().m_82520_(10, 10, 10)));
            for(LivingEntity lent : list) {
            	lent.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 4));
            	lent.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
            }
		}
	}

	public Item getItem() {
		return ItemRegistry.POISONOUS_DYNAMITE.get();
	}
}
