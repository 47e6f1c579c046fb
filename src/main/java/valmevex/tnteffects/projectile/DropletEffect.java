/*
 * Gives a small projectile (size 0.3, shown as Blocks.f_50105_) a particle trail and a server-side
 * ImprovedExplosion of strength 4 that hits both blocks and entities.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class DropletEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        // The unchecked cast requires a ServerLevel; called with any other level type it throws
        // ClassCastException.
        ServerLevel level = (ServerLevel)entity.getLevel();
        ImprovedExplosion explosion = new ImprovedExplosion(level, (Entity)entity, entity.getPos(), 4);
        explosion.doBlockExplosion(1, 1, 1, 1, false, false);
        explosion.doEntityExplosion(1, true);
    }

    @Override
    public void spawnParticles(IExplosiveEntity entity) {
        for (int count = 0; count < 10; count++) {
            // Each offset is the difference of two uniform [0, 3) draws, so particles land within
            // 3 blocks on every axis and most often near the centre; ten spawn per call.
            entity.getLevel().m_6493_(ParticleTypes.f_123761_, true, entity.x() + 3 * Math.random() - 3 * Math.random(), entity.y() + 3 * Math.random() - 3 * Math.random(), entity.z() + 3 * Math.random() - 3 * Math.random(), 0, 1, 0);
        }
    }

    @Override
    public float getSize(IExplosiveEntity entity) {
        return 0.3F;
    }

    @Override
    public Block getBlock() {
        return Blocks.f_50105_;
    }
}
