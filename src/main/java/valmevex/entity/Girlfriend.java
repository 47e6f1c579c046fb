/*
 * A tamable mob that strolls, follows its owner and looks around. Its own counter fires a one-time
 * explosion sequence on the server after 2400 ticks. Main-hand interaction either removes it, when
 * the player holds Items.f_42415_, or answers with a failure message. Its sounds are looked up by
 * villager sound ids at each call. m_6469_ and m_6673_ return fixed answers without consulting the
 * parent, and it never produces offspring.
 */
package valmevex.entity;

import luckytntlib.util.explosions.ImprovedExplosion;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import valmevex.registry.SoundRegistry;

public class Girlfriend extends TamableAnimal {
    /**
     * Counts calls to m_8119_ starting from 0; it keeps rising after 2400, so the equality check
     * can match only once.
     */
    int timer;

    public Girlfriend(EntityType<Girlfriend> type, Level level) {
        super(type, level);
        this.timer = 0;
    }

    @Override
    public void m_8099_() {
        super.m_8099_();
        // Goals with lower priority numbers are preferred, so strolling outranks following the
        // owner here.
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        // Speed 1.0; following starts beyond 10 blocks from the owner and stops within 2; false
        // disables teleport-free flying movement.
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.timer++;
        // 2400 ticks is two minutes at the standard 20 ticks per second.
        if (this.timer == 2400) {
            // On the side where m_5776_() is true, nothing happens and only the counter advances.
            if (!this.m_9236_().m_5776_()) {
                this.m_146870_();
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    // Called with 0, 24000, true, true after the pattern match confirms the level
                    // is a ServerLevel.
                    serverLevel.m_8606_(0, 24000, true, true);
                }
                // Both sounds play at volume 25 from the mob's block position, so they carry much
                // further than normal sounds.
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundRegistry.GIRLFRIEND_EXPLODE.get(), SoundSource.MASTER, 25.0f, 1.2F);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11913_, SoundSource.MASTER, 25.0F, 0.5F);
                // The explosion is built after m_146870_; the entity object is still usable as the
                // explosion's source, positioned at its exact coordinates with size 50.
                ImprovedExplosion explosion = new ImprovedExplosion(this.m_9236_(), this, this.m_20182_(), 50);
                explosion.doEntityExplosion(20.0F, true);
                explosion.doBlockExplosion(1.0F, 1.0F, 1.0F, 1.0F, false, true);
            }
        }
    }

    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
    }

    public SoundEvent m_7975_(DamageSource pDamageSource) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.hurt"));
    }

    /**
     * Returns false without calling super, so the parent's damage handling never runs for any
     * source or amount.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    public InteractionResult m_7111_(Player player, Vec3 pLocation, InteractionHand pHand) {
        // Only the server side and the main hand are handled; client calls and off-hand use go
        // straight to super.
        if (!this.m_9236_().f_46443_ && pHand == InteractionHand.MAIN_HAND) {
            if (player.m_21120_(pHand).m_150930_(Items.f_42415_)) {
                player.m_21011_(pHand, true);
                // On a match, one item is taken from the held stack before the mob is removed.
                player.m_21120_(pHand).m_41774_(1);
                player.m_5661_(Component.m_237115_("gf.success"), false);
                this.m_146870_();
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12504_, SoundSource.NEUTRAL, 1, 1.1F);
                return InteractionResult.SUCCESS;
            } else {
                player.m_21011_(pHand, true);
                player.m_5661_(Component.m_237115_("gf.fail"), false);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12507_, SoundSource.NEUTRAL, 1, 1.1F);
            }
        }

        // The failure branch also falls through to super, so only the success branch returns its
        // own result.
        return super.m_7111_(player, pLocation, pHand);
    }

    public boolean m_6673_(DamageSource source) {
        return true;
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.death"));
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Returning null means no offspring can be produced.
        return null;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base Mob attribute set and overrides two attributes with 0.5 and 40.0.
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5).m_22268_(Attributes.f_22276_, 40.0);
    }
}
