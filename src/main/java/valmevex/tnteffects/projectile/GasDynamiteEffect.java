/*
 * Makes gas dynamite a lingering cloud rather than a blast: impact does not detonate it, and once
 * it has touched the ground it is flagged in persistent data and, every tick, runs explosionTick
 * and counts its fuse down from 320 until destroy is requested. Each explosionTick sprays green
 * dust and, on the server, applies three mob effects and damage to living entities in a ±6 box.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import valmevex.registry.ItemRegistry;
import valmevex.util.Builds;

public class GasDynamiteEffect extends PrimedTNTEffect {

    @Override
    public boolean explodesOnImpact() {
        return false;
    }

    @Override
    public void baseTick(IExplosiveEntity entity) {
        Level level = entity.getLevel();
        if(entity instanceof LExplosiveProjectile ent) {
            if(ent.inGround()) {
                // The flag keeps the cloud running even once inGround() turns false again.
                ent.getPersistentData().m_128379_("hitBefore", true);
            }

            // The fuse only drops while armed, so the default of 320 gives 320 armed ticks before
            // destroy is requested.
            if (ent.getTNTFuse() == 0) {
                ent.destroy();
            }
            if (ent.inGround() || ent.getPersistentData().m_128471_("hitBefore")) {
                explosionTick(ent);
                ent.setTNTFuse(ent.getTNTFuse() - 1);
            }

            // Trail particles spawn only when level.f_46443_ is true; entities that are not
            // LExplosiveProjectile get no tick behaviour at all.
            if (level.f_46443_) {
                spawnParticles(entity);
            }
        }
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity entity) {
        return 320;
    }

    @Override
    public void explosionTick(IExplosiveEntity entity) {
        for (int count = 0; count < 35; count++) {
            // 35 particles per call with offsets in (-6, 6) on each axis, matching the ±6 entity
            // box below.
            entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(0, 1, 0), 10), true, entity.x() + 6 * Math.random() - 6 * Math.random(), entity.y() + 6 * Math.random() - 6 * Math.random(), entity.z() + 6 * Math.random() - 6 * Math.random(), 1, 0.4, 0);
        }
        Level level = entity.getLevel();
        if(level instanceof ServerLevel) {
            List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-6, -6, -6), entity.getPos().m_82520_(6, 6, 6)));
            for(LivingEntity lent : list) {
                // Effects last 100 ticks and are reapplied on every armed tick, so they persist
                // while the entity stays in the cloud; the 2 damage also repeats each tick.
                lent.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 4));
                lent.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                lent.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
                // keep the gas damage from knocking the entity around
                final Vec3 currentVelocity = lent.m_20184_();
                lent.m_6469_(Builds.getGasDamage(level, null), 2);
                lent.m_20256_(currentVelocity);
            }
        }
    }

    @Override
    public Item getItem() {
        return ItemRegistry.GAS_DYNAMITE.get();
    }

    @Override
    public void spawnParticles(IExplosiveEntity entity) {
        entity.getLevel().m_7106_(new DustParticleOptions(new Vector3f(0, 1, 0), 1), entity.x(), entity.y() + 0.5, entity.z(), 0, 0, 0);
    }
}
