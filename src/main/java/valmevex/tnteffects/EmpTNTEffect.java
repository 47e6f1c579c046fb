/*
 * Primed-explosive effect whose server explosion walks a sphere of size 30 around the explosive.
 * It sets Blocks.f_50016_'s default state in place of each block whose state has the
 * valmevex:emp_affected tag, while untagged blocks and the distance value play no part. It ties to
 * EMP_TNT with a default fuse of 160.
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

public class EmpTNTEffect extends PrimedTNTEffect {
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        // Clear every block tagged as EMP-affected within a sphere around the EMP TNT
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 30, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // Membership is checked against a tag key rebuilt on every callback call, so the
                // blocks that qualify are decided by the tag's contents, not by any list in this
                // class.
                if (state.m_204336_(BlockTags.create(new ResourceLocation("valmevex:emp_affected")))) {
                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                }
            }
        });
    }


    @Override
    public Block getBlock() {
        return BlockRegistry.EMP_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 160;
    }
}
