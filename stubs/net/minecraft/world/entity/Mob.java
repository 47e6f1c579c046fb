// Stand-in for Minecraft's Mob: goals and the default mob attributes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Only max health and movement speed, without Minecraft's follow range, armour and
        // knockback attributes.
        return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22279_, 0.7);
    }

    protected void m_8099_() {
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }
}
