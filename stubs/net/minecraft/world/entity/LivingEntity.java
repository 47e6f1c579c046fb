// Stand-in for Minecraft's LivingEntity: health, damage and its last source, effects and burning.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final AttributeSupplier attributes;
    private float health;
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        this.attributes = supplier != null ? supplier : AttributeSupplier.m_22244_().m_22265_();
        this.health = m_21233_();
    }

    public float m_21233_() {
        return (float) attributes.m_22245_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return effects;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    /**
     * Always air, unlike Minecraft, which gives the item held in that hand.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return new ItemStack(Items.AIR);
    }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Applies each hit at once, with no armour and no invulnerability ticks after a hit,
        // unlike Minecraft.
        if (m_6673_(source) || m_213877_() || health <= 0) return false;
        lastDamageSource = source;
        health = Math.max(0, health - amount);
        if (health <= 0) die();
        return true;
    }

    protected void die() {
        // Removes at once, unlike Minecraft, which keeps the body for a death animation first.
        m_146870_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.tick());
        if (m_20094_() > 0 && m_20094_() % 20 == 0) m_6469_(m_9236_().m_269111_().m_269387_(), 1);
    }
}
