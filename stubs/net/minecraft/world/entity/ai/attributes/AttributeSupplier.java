// Stand-in for Minecraft's AttributeSupplier: the attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    public static Builder m_22244_() {
        return new Builder().m_22268_(Attributes.f_22276_, Attributes.f_22276_.defaultValue());
    }

    public double m_22245_(Attribute attribute) {
        // An attribute not in the map gives its default here, unlike Minecraft, which throws
        // IllegalArgumentException.
        return values.getOrDefault(attribute, attribute.defaultValue());
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        values.forEach((attribute, value) -> out.append(out.length() == 0 ? "" : ", ").append(attribute.id()).append('=').append(value));
        return out.toString();
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(new LinkedHashMap<>(values));
        }
    }
}
