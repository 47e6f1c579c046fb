/*
 * Primed-explosive effect whose server explosion places a block at the explosive's floored cell
 * and then stages the rest through two nested ValmeVex.queueServerWork calls. After the first
 * delay of 10 it plays the BIRTHDAY sound. After a further 40 it checks that the cell still holds
 * one of two block types, and only then sends confetti particles, two sounds, a size-6
 * ImprovedExplosion and 35 CAKE projectiles. It ties to BIRTHDAY_TNT with a default fuse of 160.
 */
package valmevex.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.ValmeVex;
import valmevex.particle.ValmeVexParticles;
import valmevex.registry.BlockRegistry;
import valmevex.registry.EntityRegistry;
import valmevex.registry.SoundRegistry;

public class BirthdayTNTEffect extends PrimedTNTEffect {
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        // Flooring before the int cast keeps negative coordinates in the right cell: x = -0.3
        // floors to -1, whereas a plain cast would give 0.
        BlockPos blockPos = new BlockPos((int) Math.floor(entity.x()), (int) Math.floor(entity.y()), (int) Math.floor(entity.z()));
        Level level = entity.getLevel();
        // blockPos and level are captured here and reused inside the delayed tasks, so the later
        // check reads exactly the cell written now.
        level.m_46597_(blockPos, Blocks.f_152530_.m_49966_());

        // The inner task is queued only when this outer task runs, so the confetti stage waits 10
        // plus 40 in total. Both lambdas call entity.x(), y() and z() when they run, not when they
        // are queued.
        ValmeVex.queueServerWork(10, () -> {
            entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5, entity.z(), SoundRegistry.BIRTHDAY.get(), SoundSource.BLOCKS, 6.0F, 1.0F);
            ValmeVex.queueServerWork(40, () -> {
                BlockState blockState = level.m_8055_(blockPos);
                // The payoff depends on the cell still holding f_152530_, the block placed above,
                // or f_50145_. If the block was replaced during the delay, the whole branch is
                // skipped and only the first sound is ever heard.
                if (blockState.m_60713_(Blocks.f_152530_) || blockState.m_60713_(Blocks.f_50145_)) {
                    ServerLevel serverLevel = (ServerLevel) entity.getLevel();
                    // Particles go separately to each player returned by m_6907_: five colours
                    // with a count of 55 each, zero offsets and 0.8 as the last argument. That
                    // sends 275 particles per player, half a unit above the entity.
                    for (ServerPlayer player : serverLevel.m_6907_()) {
                        serverLevel.m_8624_(player, ValmeVexParticles.YELLOW_CONFETTI.get(), true, entity.x(), entity.y() + 0.5, entity.z(), 55, 0, 0, 0, 0.8);
                        serverLevel.m_8624_(player, ValmeVexParticles.PURPLE_CONFETTI.get(), true, entity.x(), entity.y() + 0.5, entity.z(), 55, 0, 0, 0, 0.8);
                        serverLevel.m_8624_(player, ValmeVexParticles.RED_CONFETTI.get(), true, entity.x(), entity.y() + 0.5, entity.z(), 55, 0, 0, 0, 0.8);
                        serverLevel.m_8624_(player, ValmeVexParticles.BLUE_CONFETTI.get(), true, entity.x(), entity.y() + 0.5, entity.z(), 55, 0, 0, 0, 0.8);
                        serverLevel.m_8624_(player, ValmeVexParticles.GREEN_CONFETTI.get(), true, entity.x(), entity.y() + 0.5, entity.z(), 55, 0, 0, 0, 0.8);
                    }

                    entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5, entity.z(), SoundRegistry.CONFETTI.get(), SoundSource.BLOCKS, 6.0F, 1.0F);
                    entity.getLevel().m_6263_(null, entity.x(), entity.y() + 0.5, entity.z(), SoundEvents.f_11913_, SoundSource.BLOCKS, 6.0F, 1.0F);

                    // This explosion is built on the captured level rather than a fresh getLevel
                    // call, and here the block pass runs before the entity pass.
                    ImprovedExplosion explosion = new ImprovedExplosion(level, (Entity) entity, entity.getPos(), 6);
                    explosion.doBlockExplosion(1, 1, 1, 1, false, false);
                    explosion.doEntityExplosion(1, true);

                    // Horizontal parts fall in (-0.8, 0.8) around zero. The vertical part is a [0,
                    // 1.4) draw minus a [0, 1) draw, so it lies in (-1, 1.4) with an average of
                    // 0.2.
                    for (int count = 0; count < 35; count++) {
                        LExplosiveProjectile cake = EntityRegistry.CAKE.get().m_20615_(entity.getLevel());
                        cake.m_146884_(entity.getPos());
                        cake.m_20334_(Math.random() * 0.8 - Math.random() * 0.8, Math.random() * 1.4 - Math.random(), Math.random() * 0.8 - Math.random() * 0.8);
                        entity.getLevel().m_7967_(cake);
                    }
                }
            });
        });
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.BIRTHDAY_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 160;
    }
}
