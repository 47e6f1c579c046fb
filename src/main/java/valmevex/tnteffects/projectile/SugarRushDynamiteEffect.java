/*
 * Sets off a small size-4 explosion, then gives each living entity in a cube around the blast two
 * long, strong mob effects. serverExplosion harms entities first, then blocks. Only afterwards, on
 * a ServerLevel, does it gather targets, so the effects go to whatever the m_45976_ query returns
 * after the blast.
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

public class SugarRushDynamiteEffect extends PrimedTNTEffect {

	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(),
				4);
		explosion.doEntityExplosion(1.0F, true);
		explosion.doBlockExplosion();

		Level level = entity.getLevel();

		// if the level is a ServerWorld, update status effects
		if (level instanceof ServerLevel) {

			// make list of living entities within range
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class,
					new AABB(entity.getPos().m_82520_(-10, -10, -10), entity.getPos().m_82520_(10, 10, 10)));

			// The box reaches 10 blocks each way from the position, a 20 by 20 by 20 cube.
			for (LivingEntity lent : list) {
				// 500 ticks is 25 seconds at the standard 20 ticks per second. Amplifier 15 is
				// effect level 16, and amplifier 5 on the next line is level 6.
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 500, 15));
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 500, 5));
			}

		}
	}

	@Override
	public Item getItem() {
		return ItemRegistry.SUGAR_RUSH_DYNAMITE.get();
	}

}
