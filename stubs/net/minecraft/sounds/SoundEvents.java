// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, registered under their vanilla ids.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11668_ = register("block.anvil.land");
    public static final SoundEvent f_11798_ = register("entity.firework_rocket.launch");
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_11874_ = register("item.firecharge.use");
    public static final SoundEvent f_11900_ = register("entity.ender_dragon.growl");
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    public static final SoundEvent f_11936_ = register("entity.generic.burn");
    public static final SoundEvent f_11937_ = register("entity.generic.eat");
    public static final SoundEvent f_11983_ = register("block.glass.break");
    public static final Holder.Reference<SoundEvent> f_12209_ = holder("block.note_block.basedrum");
    public static final Holder.Reference<SoundEvent> f_12210_ = holder("block.note_block.bass");
    public static final Holder.Reference<SoundEvent> f_12214_ = holder("block.note_block.harp");
    public static final SoundEvent f_12504_ = register("entity.villager.yes");
    public static final SoundEvent f_12507_ = register("entity.villager.no");
    public static final SoundEvent f_12537_ = register("block.bubble_column.whirlpool_inside");
    public static final SoundEvent f_12540_ = register("entity.generic.splash");

    static {
        register("entity.villager.ambient");
        register("entity.villager.hurt");
        register("entity.villager.death");
    }

    /**
     * Registers only the sounds named here, unlike Minecraft, which registers every vanilla sound.
     */
    private static SoundEvent register(String id) {
        return ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
    }

    private static Holder.Reference<SoundEvent> holder(String id) {
        return new Holder.Reference<>(null, register(id));
    }
}
