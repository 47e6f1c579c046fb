// Stand-in for Forge's ITag: the members of one tag.
package net.minecraftforge.registries.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.util.RandomSource;

public class ITag<V> {
    private final Set<V> values;

    ITag(Set<V> values) {
        this.values = values;
    }

    Set<V> values() {
        return values;
    }

    public boolean contains(V value) {
        return values.contains(value);
    }

    public Optional<V> getRandomElement(RandomSource random) {
        if (values.isEmpty()) return Optional.empty();
        List<V> list = new ArrayList<>(values);
        return Optional.of(list.get(random.m_188503_(list.size())));
    }
}
