// Stand-in for Minecraft's DamageSources: the vanilla damage sources the mod and host use.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources(RegistryAccess access) {
        this.types = access.m_175515_(Registries.f_268580_);
    }

    /**
     * Builds a new source on each call, unlike Minecraft, which returns one cached source for each
     * sourceless type.
     */
    private DamageSource source(String id, Entity entity) {
        return new DamageSource(types.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id))), entity);
    }

    public DamageSource m_269109_() {
        return source("freeze", null);
    }

    public DamageSource m_269354_() {
        return source("cramming", null);
    }

    public DamageSource m_269387_() {
        return source("on_fire", null);
    }

    public DamageSource m_269230_(Entity anvil) {
        return source("falling_anvil", anvil);
    }

    public DamageSource m_269093_(Entity source) {
        return source("explosion", source);
    }

    public DamageSource m_269075_(Entity player) {
        return source("player_attack", player);
    }
}
