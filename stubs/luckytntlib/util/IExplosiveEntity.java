// Lucky TNT Lib replacement (written from its callers): an entity that carries an explosive effect and its fuse.
package luckytntlib.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public interface IExplosiveEntity {
    int getTNTFuse();

    void setTNTFuse(int fuse);

    LivingEntity owner();

    default Level getLevel() {
        return ((Entity) this).m_9236_();
    }

    default Vec3 getPos() {
        return ((Entity) this).m_20182_();
    }

    default double x() {
        return ((Entity) this).m_20185_();
    }

    default double y() {
        return ((Entity) this).m_20186_();
    }

    default double z() {
        return ((Entity) this).m_20189_();
    }

    /** Removes the entity without an explosion. */
    default void destroy() {
        ((Entity) this).m_146870_();
    }
}
