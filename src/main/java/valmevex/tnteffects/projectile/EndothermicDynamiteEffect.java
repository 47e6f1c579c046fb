/*
 * Implements the endothermic dynamite: on explosion it hits every LivingEntity in a box around the
 * blast with two mob effects and damage, plays a sound, then walks a radius-10 sphere mapping
 * block types to frozen or replacement states. Blocks closer than 8 are all processed, while
 * farther ones are gated by a random draw per block. The inner and outer branches hold identical
 * conversion chains, so a change to one mapping must be made in both. The base class sound is
 * turned off and getItem returns ItemRegistry.ENDOTHERMIC_DYNAMITE.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import valmevex.registry.BlockRegistry;
import valmevex.registry.ItemRegistry;

public class EndothermicDynamiteEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        Level level = entity.getLevel();
        // Entity effects run only on a ServerLevel, but the sound and the block sweep below run
        // whatever the level type.
        if(level instanceof ServerLevel) {
            // The box spans ±11 on each axis, a 22-block cube, so it reaches entities slightly
            // beyond the radius-10 block sphere.
            List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-11, -11, -11), entity.getPos().m_82520_(11, 11, 11)));
            for (LivingEntity lent : list) {
                // Both effects last 600 ticks, 30 seconds at 20 ticks per second; amplifiers 3 and
                // 2 are zero-based, so they apply as levels IV and III.
                lent.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 3));
                lent.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 2));
                // The 10 damage comes after the effects, using the source returned by
                // m_269111_().m_269109_().
                lent.m_6469_(level.m_269111_().m_269109_(), 10);
            }
        }
        entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11983_, SoundSource.BLOCKS, 4, 0.5F);
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 10, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // Blocks under distance 8 always go through the chain; those farther out take the
                // random branch below.
                if (distance < 8) {
                    // Only solid blocks, water, fire and lava are converted; the branch order matters
                    // because the first match wins.
                    if (state.m_280296_() || state.m_60713_(Blocks.f_49990_) || state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_49991_)) {
                        if (state.m_60713_(Blocks.f_50440_)) {
                            level.m_46597_(pos, BlockRegistry.FROZEN_GRASS_BLOCK.get().m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))) {
                            level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
                            level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
                        } else if (state.m_60713_(Blocks.f_50493_)) {
                            level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
                        } else if (state.m_60713_(Blocks.f_50546_)) {
                            level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
                        } else if (state.m_60713_(Blocks.f_49990_)) {
                            level.m_46597_(pos, Blocks.f_50354_.m_49966_());
                        } else if (state.m_60713_(Blocks.f_50083_)) {
                            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                        } else if (state.m_60713_(Blocks.f_49991_)) {
                            level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
                            level.m_46597_(pos, Blocks.f_50127_.m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                            level.m_46597_(pos, BlockRegistry.FROZEN_LOG.get().m_49966_());
                        } else if (state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 25) {
                            level.m_46597_(pos, Blocks.f_50126_.m_49966_());
                        }
                    }
                } else {
                    // A new random source is obtained for every block, and the conversion happens
                    // only when m_216271_(…, 1, 2) returns 2.
                    if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
                        // Same outer test and conversion chain as the inner branch, kept in the
                        // same order.
                        if (state.m_280296_() || state.m_60713_(Blocks.f_49990_) || state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_49991_)) {
                            if (state.m_60713_(Blocks.f_50440_)) {
                                level.m_46597_(pos, BlockRegistry.FROZEN_GRASS_BLOCK.get().m_49966_());
                            } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))) {
                                level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
                            } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
                                level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
                            } else if (state.m_60713_(Blocks.f_50493_)) {
                                level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
                            } else if (state.m_60713_(Blocks.f_50546_)) {
                                level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
                            } else if (state.m_60713_(Blocks.f_49990_)) {
                                level.m_46597_(pos, Blocks.f_50354_.m_49966_());
                            } else if (state.m_60713_(Blocks.f_50083_)) {
                                level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                            } else if (state.m_60713_(Blocks.f_49991_)) {
                                level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
                            } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
                                level.m_46597_(pos, Blocks.f_50127_.m_49966_());
                            } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                                level.m_46597_(pos, BlockRegistry.FROZEN_LOG.get().m_49966_());
                            } else if (state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 25) {
                                level.m_46597_(pos, Blocks.f_50126_.m_49966_());
                            }
                        }
                    }

                }
            }
        });
    }

    @Override
    public boolean playsSound() {
        return false;
    }

    @Override
    public Item getItem() {
        return ItemRegistry.ENDOTHERMIC_DYNAMITE.get();
    }
}
