/*
 * Primed-explosive effect whose server explosion walks a sphere of size 230 around the explosive
 * through ExplosionHelper.doSphericalExplosion. For each visited block it sets Blocks.f_50016_'s
 * default state only when the state carries the minecraft:logs or minecraft:leaves tag. All other
 * blocks stay as they are, and the distance value plays no part. Its default fuse is 280.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.BlockRegistry;

public class DeforestationEffect extends PrimedTNTEffect {
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 230, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // Both tag keys are created anew through BlockTags.create on each callback call. A
                // block qualifies if it has either tag, so leaves without logs and logs without
                // leaves are both cleared.
                if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs"))) || state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                }
            }
        });
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.DEFORESTATION.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 280;
    }
}
