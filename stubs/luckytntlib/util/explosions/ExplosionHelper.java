// Lucky TNT Lib replacement (written from its callers): walks the loaded blocks within a radius.
package luckytntlib.util.explosions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ExplosionHelper {
    /** Visits every loaded block whose offset from the centre block is at most radius. */
    public static void doSphericalExplosion(Level level, Vec3 pos, int radius, IForEachBlockExplosionEffect effect) {
        BlockPos centre = BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        int cx = centre.m_123341_(), cy = centre.m_123342_(), cz = centre.m_123343_();
        for (int x = clamp(cx - (long) radius, Level.MIN_XZ), xMax = clampTop(cx + (long) radius, Level.MAX_XZ); x <= xMax; x++) {
            for (int y = clamp(cy - (long) radius, Level.MIN_Y), yMax = clampTop(cy + (long) radius, Level.MAX_Y); y <= yMax; y++) {
                for (int z = clamp(cz - (long) radius, Level.MIN_XZ), zMax = clampTop(cz + (long) radius, Level.MAX_XZ); z <= zMax; z++) {
                    double distance = Math.sqrt((double) (x - cx) * (x - cx) + (double) (y - cy) * (y - cy) + (double) (z - cz) * (z - cz));
                    if (distance > radius) continue;
                    BlockPos at = new BlockPos(x, y, z);
                    effect.doBlockExplosion(level, at, level.m_8055_(at), distance);
                }
            }
        }
    }

    /** Visits the topmost non-air block of each loaded column within radius, searching radius blocks above and below. */
    public static void doTopBlockExplosion(Level level, Vec3 pos, int radius, IForEachBlockExplosionEffect effect) {
        BlockPos centre = BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        int cx = centre.m_123341_(), cy = centre.m_123342_(), cz = centre.m_123343_();
        for (int x = clamp(cx - (long) radius, Level.MIN_XZ), xMax = clampTop(cx + (long) radius, Level.MAX_XZ); x <= xMax; x++) {
            for (int z = clamp(cz - (long) radius, Level.MIN_XZ), zMax = clampTop(cz + (long) radius, Level.MAX_XZ); z <= zMax; z++) {
                double distance = Math.sqrt((double) (x - cx) * (x - cx) + (double) (z - cz) * (z - cz));
                if (distance > radius) continue;
                for (int y = clampTop(cy + (long) radius, Level.MAX_Y), yMin = clamp(cy - (long) radius, Level.MIN_Y); y >= yMin; y--) {
                    BlockPos at = new BlockPos(x, y, z);
                    BlockState state = level.m_8055_(at);
                    if (!state.m_60795_()) {
                        effect.doBlockExplosion(level, at, state, distance);
                        break;
                    }
                }
            }
        }
    }

    private static int clamp(long value, int min) {
        return (int) Math.max(value, min);
    }

    private static int clampTop(long value, int max) {
        return (int) Math.min(value, max);
    }
}
