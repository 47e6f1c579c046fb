// Stand-in for Forge's ITagManager: a registry's tags, read from data/<ns>/tags/<folder>/<path>.json.
package net.minecraftforge.registries.tags;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import host.Resources;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class ITagManager<V> {
    private final IForgeRegistry<V> registry;
    private final String folder;
    private final Map<ResourceLocation, ITag<V>> tags = new HashMap<>();

    public ITagManager(IForgeRegistry<V> registry, String folder) {
        this.registry = registry;
        this.folder = folder;
    }

    public ITag<V> getTag(TagKey<V> key) {
        return tag(key.f_203868_());
    }

    private ITag<V> tag(ResourceLocation id) {
        ITag<V> tag = tags.get(id);
        if (tag != null) return tag;
        Set<V> values = new LinkedHashSet<>();
        JsonObject json = Resources.readJson("data/" + id.m_135827_() + "/tags/" + folder + "/" + id.m_135815_() + ".json");
        if (json != null) {
            for (JsonElement element : json.getAsJsonArray("values")) {
                // Object entries carrying id and required, which Minecraft accepts, throw here.
                String entry = element.getAsString();
                if (entry.startsWith("#")) {
                    values.addAll(tag(new ResourceLocation(entry.substring(1))).values());
                } else {
                    V value = registry.getValue(new ResourceLocation(entry));
                    // Unknown ids are dropped silently; Minecraft rejects a tag whose required
                    // entry is missing.
                    if (value != null) values.add(value);
                }
            }
        }
        tag = new ITag<>(values);
        tags.put(id, tag);
        return tag;
    }
}
