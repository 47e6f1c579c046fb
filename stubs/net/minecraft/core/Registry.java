// Stand-in for Minecraft's data-driven Registry: entries read on demand by their key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Function<ResourceLocation, T> loader;
    private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

    public Registry(Function<ResourceLocation, T> loader) {
        this.loader = loader;
    }

    /**
     * Loads and caches each entry the first time it is asked for; Minecraft's registries are
     * filled before use.
     */
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return holders.computeIfAbsent(key, k -> {
            T value = loader.apply(k.m_135782_());
            if (value == null) throw new IllegalStateException("Missing key in registry: " + k);
            return new Holder.Reference<>(k, value);
        });
    }
}
