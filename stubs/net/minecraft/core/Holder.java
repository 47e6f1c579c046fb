// Stand-in for Minecraft's Holder: a registry entry together with its key.
package net.minecraft.core;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> extends Supplier<T> {
    T m_203334_();

    default T get() {
        return m_203334_();
    }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        public T m_203334_() {
            return value;
        }

        public ResourceKey<T> m_205785_() {
            return key;
        }
    }
}
