// Stand-in for Minecraft's DamageSource: a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity entity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    @Nullable
    public Entity m_7639_() {
        return entity;
    }

    /** The damage type's id, such as minecraft:freeze. */
    @Override
    public String toString() {
        return ((Holder.Reference<DamageType>) type).m_205785_().m_135782_().toString();
    }
}
