/*
 * Sends a burst of f_123796_ particles to every player in the level at once. After a queued delay
 * of 15, it plays f_11913_ twice and runs an ImprovedExplosion of size 14 from the entity's
 * position.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

import valmevex.ValmeVex;
import valmevex.registry.BlockRegistry;

public class ThermobaricTNTEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        ServerLevel serverLevel = (ServerLevel) entity.getLevel();
        // Each player returned by m_6907_ gets its own m_8624_ call, centred half a block above
        // the entity with the arguments 650, 0, 0, 0 and 0.5.
        for (ServerPlayer player : serverLevel.m_6907_()) {
            serverLevel.m_8624_(player, ParticleTypes.f_123796_, true, entity.x(), entity.y() + 0.5D, entity.z(), 650, 0, 0, 0, 0.5);
        }
        ValmeVex.queueServerWork(15, () -> {
            // The two sound calls differ only in their final value, 0.5 then 1.0.
            entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5D, entity.z(), SoundEvents.f_11913_, SoundSource.BLOCKS, 5.0F, 0.5F);
            entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5D, entity.z(), SoundEvents.f_11913_, SoundSource.BLOCKS, 5.0F, 1.0F);
            ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 14);
            // The entity pass runs before the block pass. Both read the entity's level and
            // position when the queued task runs, not when it was queued.
            explosion.doEntityExplosion(2.0F, true);
            explosion.doBlockExplosion(2.0F, 2.0F, 5.0F, 4.0F, true, true);
        });
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.THERMOBARIC_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 160;
    }

}
