/*
 * Defines the EMP dynamite projectile: its server explosion walks a radius-15 sphere through
 * ExplosionHelper and rewrites tagged blocks to the default state of Blocks.f_50016_, dealing no
 * entity damage, while getItem links it to ItemRegistry.EMP_DYNAMITE.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.registry.ItemRegistry;

public class EmpDynamiteEffect extends PrimedTNTEffect {

    /**
     * Clears every block tagged valmevex:emp_affected within radius 15; untagged blocks are left
     * untouched.
     */
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 15, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // The tag key is rebuilt for every visited block and distance is ignored, so
                // position inside the sphere makes no difference; if the tag is empty, nothing
                // changes.
                if(state.m_204336_(BlockTags.create(new ResourceLocation("valmevex:emp_affected"))))
                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            }
        });
    }

    @Override
    public Item getItem() {
        return ItemRegistry.EMP_DYNAMITE.get();
    }
}
