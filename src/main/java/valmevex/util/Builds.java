package valmevex.util;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Builds {

    /**
     * Builds a damage source from this mod's "gas" damage type, with the given entity as its
     * source. The ResourceLocation must match a damage type registered under the "valmevex"
     * namespace. Each call creates a new key and looks it up again.
     */
    public static DamageSource getGasDamage(Level level, Entity entity){
        Registry<DamageType> damageTypes = level.m_9598_().m_175515_(Registries.f_268580_);
        ResourceKey<DamageType> GAS_DAMAGE = ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("valmevex","gas"));
        return new DamageSource(damageTypes.m_246971_(GAS_DAMAGE),entity);
    }

    /**
     * Same lookup as getGasDamage, but for the "glass" id. The id string is the only thing that
     * differs between these helpers.
     */
    public static DamageSource getGlassDamage(Level level, Entity entity){
        Registry<DamageType> damageTypes = level.m_9598_().m_175515_(Registries.f_268580_);
        ResourceKey<DamageType> GLASS_DAMAGE = ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("valmevex","glass"));
        return new DamageSource(damageTypes.m_246971_(GLASS_DAMAGE),entity);
    }

    /**
     * Same lookup as getGasDamage, but for the "plasma" id. Renaming the damage type data means
     * changing this string as well.
     */
    public static DamageSource getPlasmaDamage(Level level,Entity entity){
        Registry<DamageType> damageTypes = level.m_9598_().m_175515_(Registries.f_268580_);
        ResourceKey<DamageType> PLASMA_DAMAGE = ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("valmevex","plasma"));
        return new DamageSource(damageTypes.m_246971_(PLASMA_DAMAGE),entity);
    }


}
