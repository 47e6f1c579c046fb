// Lucky TNT Lib replacement (written from its callers): an entity that carries an explosive effect and its fuse.
package luckytntlib.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public interface IExplosiveEntity {
    int getTNTFuse();

    void setTNTFuse(int fuse);

    Level getLevel();

    Vec3 getPos();

    double x();

    double y();

    double z();

    LivingEntity owner();

    /** Removes the entity without an explosion. */
    void destroy();
}
