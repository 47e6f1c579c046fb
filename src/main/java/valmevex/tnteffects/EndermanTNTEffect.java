/*
 * Primed-explosive effect that relocates the explosive during its fuse and ends with a sound and
 * an ImprovedExplosion of size 20. explosionTick works only where the level's f_46443_ flag is
 * false. On qualifying calls it plays a sound and moves the explosive to a random x and z within
 * 10 units, at the WORLD_SURFACE height found there. serverExplosion then acts at wherever the
 * last jump left it, running the entity pass with strength 2 before the block pass. Its default
 * fuse is 460.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

import valmevex.registry.BlockRegistry;

public class EndermanTNTEffect extends PrimedTNTEffect {
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        // The sound is passed an argument of 4, twice the 2 used for each relocation sound, and it
        // plays before either explosion pass.
        entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11900_, SoundSource.BLOCKS, 4, 1);
        ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 20);
        explosion.doEntityExplosion(2, true);
        explosion.doBlockExplosion(1, 1, 1, 1.5F, false, true);
    }

    @Override
    public void explosionTick(IExplosiveEntity entity) {
        Level level = entity.getLevel();
        // The divisor is drawn fresh on each call from Mth.m_216271_ with bounds 10 and 35, so a
        // jump happens only when the fuse value is a multiple of that draw. For example, fuse 420
        // passes for 10, 12, 14, 15, 20, 21, 28, 30 or 35, while the prime 421 never passes. The
        // fuse > 0 test stops 0, which every divisor divides, from triggering a jump.
        if (!level.f_46443_ && entity.getTNTFuse() % Mth.m_216271_(RandomSource.m_216327_(), 10, 35) == 0 && entity.getTNTFuse() > 0) {
            level.m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11852_, SoundSource.BLOCKS, 2, 1);

            Vec3 originalPos = entity.getPos();
            // The expression (r − 0.5)·2·10 spans [-10, 10), so the new spot lies in a 20-unit
            // square centred on the current position.
            double offsetX = (Math.random() - 0.5) * 2 * 10;
            double offsetZ = (Math.random() - 0.5) * 2 * 10;
            double newX = originalPos.f_82479_ + offsetX;
            double newZ = originalPos.f_82481_ + offsetZ;
            // Flooring before the int cast maps negative positions to the right column, so -3.4
            // becomes -4. The value m_6924_ returns for WORLD_SURFACE becomes the new y outright,
            // ignoring the old height.
            double surfaceY = level.m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(newX), (int) Math.floor(newZ));

            ((Entity) entity).m_6034_(newX, surfaceY, newZ);
        }
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.ENDERMAN_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 460;
    }
}
