// Stand-in for Minecraft's block state Property.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
    /**
     * The name is discarded, unlike Minecraft's Property, which keeps it.
     */
    public Property(String name) {
    }
}
