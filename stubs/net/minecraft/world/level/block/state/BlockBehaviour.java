// Stand-in for Minecraft's BlockBehaviour and its Properties builder.
package net.minecraft.world.level.block.state;

import java.util.HashSet;
import java.util.Set;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;

/**
 * Most Properties setters return the builder and store nothing, unlike the game, where each sets
 * its property; only resistance, collision and light emission are kept, and the destroy time given
 * to the strength setter is dropped.
 */
public abstract class BlockBehaviour {
    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public float resistance;
        public boolean hasCollision = true;
        public boolean air;
        public boolean fluid;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public final Set<Property<?>> stateProperties = new HashSet<>();

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_280658_(NoteBlockInstrument instrument) {
            return this;
        }

        public Properties m_60913_(float destroyTime, float resistance) {
            this.resistance = resistance;
            return this;
        }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_222994_() {
            return this;
        }

        public Properties m_60911_(float friction) {
            return this;
        }

        public Properties m_60924_(StatePredicate redstoneConductor) {
            return this;
        }

        public Properties m_60991_(StatePredicate emissive) {
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
}
