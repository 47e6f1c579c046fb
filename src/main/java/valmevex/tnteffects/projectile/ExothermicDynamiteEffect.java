/*
 * Implements the exothermic dynamite: it hits every LivingEntity in a box around the blast with
 * m_20254_ and damage, plays a sound, then walks a radius-10 sphere converting listed or tagged
 * blocks to Blocks.f_49991_, f_50083_, f_50546_, f_50058_ or f_50353_. Blocks closer than 8 are
 * all processed, while farther ones are gated by a per-block random draw; both branches repeat one
 * chain that must be edited together.
 */
package valmevex.tnteffects.projectile;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import valmevex.registry.ItemRegistry;

public class ExothermicDynamiteEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        Level level = entity.getLevel();
        // Only the entity pass needs a ServerLevel; the sound and block sweep always run.
        if(level instanceof ServerLevel) {
            // A ±11 box, a 22-block cube, reaching a little past the radius-10 sphere.
            List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-11, -11, -11), entity.getPos().m_82520_(11, 11, 11)));
            for (LivingEntity lent : list) {
                // Each entity gets m_20254_(20) and then 13 damage from the
                // m_269111_().m_269387_() source.
                lent.m_20254_(20);
                lent.m_6469_(level.m_269111_().m_269387_(), 13);
            }
        }
        entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11874_, SoundSource.BLOCKS, 4, 0.5F);
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 10, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // Unlike the endothermic chain there is no solid-block pre-test and no resistance
                // fallback: a block in none of the listed tags, and not Blocks.f_50440_, is left
                // as it is.
                if(distance < 8) {
                    if (state.m_60713_(Blocks.f_50440_)) {
                        level.m_46597_(pos, Blocks.f_50546_.m_49966_());
                    } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))) {
                        level.m_46597_(pos, Blocks.f_49991_.m_49966_());
                    } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
                        level.m_46597_(pos, Blocks.f_49991_.m_49966_());
                    } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:sword_efficient")))) {
                        level.m_46597_(pos, Blocks.f_50083_.m_49966_());
                    } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:sand")))) {
                        level.m_46597_(pos, Blocks.f_50058_.m_49966_());
                    } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                        level.m_46597_(pos, Blocks.f_50353_.m_49966_());
                    } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
                        level.m_46597_(pos, Blocks.f_50083_.m_49966_());
                    }
                } else {
                    // A fresh random source per block; the outer shell is converted only when
                    // m_216271_(…, 1, 2) returns 2, using the same chain as above.
                    if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
                        if (state.m_60713_(Blocks.f_50440_)) {
                            level.m_46597_(pos, Blocks.f_50546_.m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))) {
                            level.m_46597_(pos, Blocks.f_49991_.m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
                            level.m_46597_(pos, Blocks.f_49991_.m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:sword_efficient")))) {
                            level.m_46597_(pos, Blocks.f_50083_.m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("forge:sand")))) {
                            level.m_46597_(pos, Blocks.f_50058_.m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                            level.m_46597_(pos, Blocks.f_50353_.m_49966_());
                        } else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
                            level.m_46597_(pos, Blocks.f_50083_.m_49966_());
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
        return ItemRegistry.EXOTHERMIC_DYNAMITE.get();
    }
}
