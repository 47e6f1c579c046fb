// Lucky TNT Lib replacement (written from its callers): a thrown explosive that flies under gravity and lies still
// once it lands on a solid block or hits a living entity.
package luckytntlib.entity;

import luckytntlib.util.tnteffects.PrimedTNTEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LExplosiveProjectile extends PrimedLTNT {
    private boolean inGround;

    public LExplosiveProjectile(EntityType<LExplosiveProjectile> type, Level level, PrimedTNTEffect effect) {
        super(type, level, effect);
    }

    public boolean inGround() {
        return inGround;
    }

    @Override
    protected double gravity() {
        return 0.05;
    }

    /** Moves as far as the first living entity alive in its path (its thrower aside), and lands there or on a block. */
    @Override
    protected void move(Vec3 by) {
        int steps = Math.max(1, (int) Math.ceil(by.m_82553_() / 0.25));
        int step = 0;
        boolean hit = false;
        while (!hit && step < steps) {
            Vec3 at = m_20182_().m_82520_(by.f_82479_ * ++step / steps, by.f_82480_ * step / steps, by.f_82481_ * step / steps);
            hit = m_9236_().m_45976_(LivingEntity.class, new AABB(at, at)).stream().anyMatch(living -> living != owner() && living.m_21223_() > 0);
        }
        super.move(by.m_82490_((double) step / steps));
        if (collided || hit) {
            inGround = true;
            m_20256_(Vec3.f_82478_);
        }
    }

    /** Lies still while it rests on a block and nothing moves it; otherwise it flies until it hits a block again. */
    @Override
    public void m_8119_() {
        if (inGround && m_20184_().m_82553_() == 0 && solidAt(m_20185_(), m_20186_() - 0.01, m_20189_())) {
            f_19797_++;
            getEffect().baseTick(this);
            return;
        }
        inGround = false;
        super.m_8119_();
    }
}
