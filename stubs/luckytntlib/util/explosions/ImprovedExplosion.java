// Lucky TNT Lib replacement (written from its callers): a blast whose rays break blocks until their resistance
// uses the rays up, and which damages and pushes entities by their distance.
package luckytntlib.util.explosions;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ImprovedExplosion extends Explosion {
    private final float size;

    public ImprovedExplosion(Level level, @Nullable Entity source, Vec3 pos, float size) {
        super(level, source, pos.f_82479_, pos.f_82480_, pos.f_82481_, size);
        this.size = size;
    }

    /** The plain explosion object that resistance checks take. */
    public static Explosion dummyExplosion(Level level) {
        return new ImprovedExplosion(level, null, Vec3.f_82478_, 1);
    }

    public void doBlockExplosion() {
        doBlockExplosion(1, 1, 1, 1, false, false);
    }

    /**
     * Casts rays from the centre to every point of a grid on a cube's faces. A ray starts with about the blast's size as
     * power (randomVecLength sets how much it varies) and loses power with each step and with the resistance of the
     * blocks it passes (times resistanceImpact); the blocks it reaches with power left break. xzStrength and yStrength
     * stretch the rays sideways and upward. A strong explosion is not stopped by fluids. With fire, about a third of
     * the places the rays reach that are then air and stand on a solid block catch fire.
     */
    public void doBlockExplosion(float xzStrength, float yStrength, float resistanceImpact, float randomVecLength, boolean fire, boolean isStrongExplosion) {
        Set<BlockPos> broken = new LinkedHashSet<>();
        Set<BlockPos> reached = new LinkedHashSet<>();
        int grid = Math.max(16, Math.min(96, (int) Math.ceil(size * 1.5)));
        for (int i = 0; i < grid; i++) {
            for (int j = 0; j < grid; j++) {
                for (int k = 0; k < grid; k++) {
                    if (i != 0 && i != grid - 1 && j != 0 && j != grid - 1 && k != 0 && k != grid - 1) continue;
                    Vec3 dir = new Vec3(i * 2.0 / (grid - 1) - 1, j * 2.0 / (grid - 1) - 1, k * 2.0 / (grid - 1) - 1).m_82541_();
                    double dx = dir.f_82479_ * xzStrength * 0.3, dy = dir.f_82480_ * yStrength * 0.3, dz = dir.f_82481_ * xzStrength * 0.3;
                    double power = size * (1 + (Math.random() - 0.5) * 0.6 * randomVecLength);
                    double px = x, py = y, pz = z;
                    boolean wasInside = false;
                    for (; power > 0; power -= 0.225, px += dx, py += dy, pz += dz) {
                        BlockPos pos = BlockPos.m_274561_(px, py, pz);
                        if (!Level.isLoaded(pos)) {
                            if (wasInside) break;
                            continue;
                        }
                        wasInside = true;
                        BlockState state = level.m_8055_(pos);
                        if (fire) reached.add(pos);
                        if (state.m_60795_()) continue;
                        boolean fluid = state.m_60734_().properties.fluid;
                        if (!(fluid && isStrongExplosion)) power -= (state.getExplosionResistance(level, pos, this) + 0.3) * 0.3 * resistanceImpact;
                        if (power > 0) broken.add(pos);
                    }
                }
            }
        }
        for (BlockPos pos : broken) {
            BlockState state = level.m_8055_(pos);
            if (!state.m_60795_()) state.onBlockExploded(level, pos, this);
        }
        if (!fire) return;
        for (BlockPos pos : reached) {
            if (Math.random() < 1 / 3.0 && level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_280296_()) {
                level.m_46597_(pos, Blocks.f_50083_.m_49966_());
            }
        }
    }

    /** Entities within twice the size take more damage and a stronger push the nearer they are. */
    public void doEntityExplosion(float knockbackStrength, boolean damageEntities) {
        double reach = size * 2;
        Vec3 centre = new Vec3(x, y, z);
        for (Entity entity : level.m_45933_(source, new AABB(centre.m_82520_(-reach, -reach, -reach), centre.m_82520_(reach, reach, reach)))) {
            double distance = entity.m_20182_().m_82554_(centre) / reach;
            if (distance > 1) continue;
            double impact = 1 - distance;
            if (damageEntities) entity.m_6469_(level.m_269111_().m_269093_(source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
            entity.m_246865_(entity.m_20182_().m_82546_(centre).m_82541_().m_82490_(impact * knockbackStrength));
            entity.f_19864_ = true;
        }
    }
}
