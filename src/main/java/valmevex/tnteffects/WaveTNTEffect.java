/*
 * Lifts the exposed top layer of a sphere of size 15 around the entity. Each qualifying block is
 * queued with a delay equal to its truncated distance from the centre. When its task runs, the
 * block is turned into a moving f_20450_ entity and then exploded in place. Because delays grow
 * with distance, nearer blocks go first and the effect spreads outward.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import valmevex.ValmeVex;
import valmevex.registry.BlockRegistry;

public class WaveTNTEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 15, new IForEachBlockExplosionEffect() {
            @Override
            public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
                // A block qualifies only if its resistance against a dummy explosion is at most
                // 100, it is not m_60795_, and the block above it is m_60795_. These tests use the
                // state at scheduling time and are not repeated later.
                if (state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 100 && !state.m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_()) {
                    // The cast truncates: a block at distance 3.2 waits 3 and one at 12.7 waits
                    // 12, so all blocks in the same whole-number shell share a delay.
                    ValmeVex.queueServerWork((int) distance, () -> {
                        // The level is read again when the task runs: a block removed during the
                        // delay is skipped, and a changed one is thrown and exploded as it now is.
                        BlockState current = level.m_8055_(pos);
                        if (!current.m_60795_()) {
                            Entity block = EntityType.f_20450_.m_20615_(level);
                            if (block != null) {
                                // The new entity is saved to a tag, its BlockState entry is set to
                                // the current state, and the tag is loaded back, so the entity
                                // carries that block rather than its default.
                                CompoundTag compoundTag = block.m_20240_(new CompoundTag());
                                compoundTag.m_128365_("BlockState", NbtUtils.m_129202_(current));
                                block.m_20258_(compoundTag);
                                // It is placed at the block's integer coordinates and given the
                                // vector (0, 1.5, 0) before being added to the level.
                                block.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                                block.m_20256_(new Vec3(0, 1.5, 0));
                                level.m_7967_(block);
                            }
                            // This still runs when f_20450_ could not be created, so the block is
                            // exploded even without a thrown entity.
                            current.m_60734_().onBlockExploded(current, level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel()));
                        }
                    });
                }
            }
        });
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.WAVE_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 80;
    }
}
