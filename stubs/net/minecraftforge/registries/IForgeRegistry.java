// Stand-in for Forge's IForgeRegistry: a registry of game objects by id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class IForgeRegistry<V> {
    private final ResourceKey<? extends net.minecraft.core.Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new LinkedHashMap<>();
    private final ITagManager<V> tags;

    public IForgeRegistry(String name, String tagFolder) {
        this.key = ResourceKey.m_135788_(new ResourceLocation(name));
        this.tags = tagFolder == null ? null : new ITagManager<>(this, tagFolder);
    }

    public ResourceKey<? extends net.minecraft.core.Registry<V>> getRegistryKey() {
        return key;
    }

    public <T extends V> T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public V getValue(ResourceLocation id) {
        // An unknown id gives null in every registry here; Forge's defaulted registries, such as
        // blocks, return their default entry.
        return byId.get(id);
    }

    public ResourceLocation getKey(V value) {
        return ids.get(value);
    }

    public Collection<Map.Entry<ResourceLocation, V>> getEntries() {
        return byId.entrySet();
    }

    public ITagManager<V> tags() {
        return tags;
    }
}
