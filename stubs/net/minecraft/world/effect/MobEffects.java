// Stand-in for Minecraft's MobEffects: the effects the mod gives, registered under their vanilla ids.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;

public class MobEffects {
    public static final Map<MobEffect, String> IDS = new LinkedHashMap<>();
    public static final MobEffect f_19596_ = register("speed");
    public static final MobEffect f_19597_ = register("slowness");
    public static final MobEffect f_19603_ = register("jump_boost");
    public static final MobEffect f_19604_ = register("nausea");
    public static final MobEffect f_19610_ = register("blindness");
    public static final MobEffect f_19613_ = register("weakness");
    public static final MobEffect f_19614_ = register("poison");
    public static final MobEffect f_19619_ = register("glowing");

    /**
     * Effects here carry no category or colour, unlike Minecraft's.
     */
    private static MobEffect register(String id) {
        MobEffect effect = new MobEffect();
        IDS.put(effect, "minecraft:" + id);
        return effect;
    }
}
