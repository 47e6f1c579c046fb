// Lucky TNT Lib replacement (written from its callers): how a TNT block is registered.
package luckytntlib.registry;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.MapColor;

public class TNTBlockRegistryData {
    public final String registryName;
    public final String tab;
    public final MapColor color;
    public final Component description;
    public final boolean randomizedFuseUponExploded;

    private TNTBlockRegistryData(Builder builder) {
        this.registryName = builder.registryName;
        this.tab = builder.tab;
        this.color = builder.color;
        this.description = builder.description;
        this.randomizedFuseUponExploded = builder.randomizedFuseUponExploded;
    }

    public static class Builder {
        private final String registryName;
        private String tab;
        private MapColor color = MapColor.f_283916_;
        private Component description;
        private boolean randomizedFuseUponExploded = true;

        public Builder(String registryName) {
            this.registryName = registryName;
        }

        public Builder tab(String tab) {
            this.tab = tab;
            return this;
        }

        public Builder color(MapColor color) {
            this.color = color;
            return this;
        }

        public Builder description(Component description) {
            this.description = description;
            return this;
        }

        public TNTBlockRegistryData build() {
            return new TNTBlockRegistryData(this);
        }
    }
}
