// Stand-in for Minecraft's DamageType, read from data/<ns>/damage_type/<id>.json.
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;

import host.Resources;
import net.minecraft.resources.ResourceLocation;

public record DamageType(String f_268677_, float f_268672_) {
    /**
     * Keeps only message_id and exhaustion, dropping scaling and effects.
     */
    public static DamageType load(ResourceLocation id) {
        JsonObject json = Resources.readJson("data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json");
        return json == null ? null : new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
    }
}
