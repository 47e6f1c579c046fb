/*
 * On impact, this projectile runs a strength-12 ImprovedExplosion against blocks and entities,
 * then sweeps a radius-13 sphere turning some remaining blocks into Blocks.f_49990_. It renders as
 * the GEYSER_TNT block at size 1 and trails GEYSER_STEAM_SMALL particles.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.BlockRegistry;

public class GeyserProjectileEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        // The cast requires a ServerLevel; any other level type throws ClassCastException.
        ServerLevel level = (ServerLevel)entity.getLevel();
        ImprovedExplosion explosion = new ImprovedExplosion(level, (Entity)entity, entity.getPos(), 12);
        explosion.doBlockExplosion(1, 1, 1, 1, false, false);
        explosion.doEntityExplosion(1, true);
        // The sweep runs after the blast, so it sees the states the explosion left, and its radius
        // of 13 exceeds the explosion strength of 12.
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 13, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // Blocks with explosion resistance above 100 are skipped; states passing
                // m_60795_() and calls where level.m_5776_() is true change nothing.
                if(!(state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) > 100)) {
                    if (!state.m_60795_() && !level.m_5776_()) {
                        // Early return unless m_216271_(…, 1, 5) returns 5, so only blocks that
                        // win that draw are replaced.
                        if (!(Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 5)) {
                            return;
                        }
                        level.m_46597_(pos, Blocks.f_49990_.m_49966_());
                    }
                }
            }
        });    }

    @Override
    public boolean explodesOnImpact() {
        return true;
    }

    @Override
    public float getSize(IExplosiveEntity entity) {
        return 1F;
    }

    @Override
    public void spawnParticles(IExplosiveEntity entity) {
        // Steam spawns only on calls where m_216271_(…, 1, 2) returns 2.
        if(Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2)
            entity.getLevel().m_7106_(ValmeVexParticles.GEYSER_STEAM_SMALL.get(), entity.x(), entity.y() + 0.5, entity.z(), 0, 0, 0);
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.GEYSER_TNT.get();
    }
}
