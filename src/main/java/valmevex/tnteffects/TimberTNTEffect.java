/*
 * Visits blocks within a sphere of size 25 around the entity and clears those tagged
 * minecraft:logs or minecraft:leaves by setting them to Blocks.f_50016_. For logs only, it first
 * passes an item stack built from the block to Block.m_49840_. Blocks in neither tag are left
 * untouched.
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

public class TimberTNTEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 25, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // Logs are tested first, so a block in both tags takes this branch. Both tag keys
                // are built anew for each visited block.
                if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                    // The stack is built from state, which was captured before m_46597_ replaces
                    // the block.
                    Block.m_49840_(level, pos, state.m_60734_().m_5456_().m_7968_());
                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                }
                else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
                    // Leaves are replaced with no m_49840_ call.
                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                }
            }
        });
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.TIMBER_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 80;
    }
}
