// Stand-in for Minecraft's BlockState: one state of a block (the stand-in's blocks have one state each).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return ForgeRegistries.BLOCKS.tags().getTag(tag).contains(block);
    }

    public boolean m_60795_() {
        return block.properties.air;
    }

    /** Solid: a block with collision that is neither air nor fluid. */
    public boolean m_280296_() {
        return block.properties.hasCollision && !block.properties.air && !block.properties.fluid;
    }

    /**
     * Gives the same answer as the solid check, so any collidable block counts as a full opaque
     * block whatever its shape, unlike the game, where the result depends on the block's occlusion
     * shape.
     */
    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return m_280296_();
    }

    public boolean m_61138_(Property<?> property) {
        return block.properties.stateProperties.contains(property);
    }

    public float getExplosionResistance(BlockGetter level, BlockPos pos, Explosion explosion) {
        return block.getExplosionResistance(this, level, pos, explosion);
    }

    public void onBlockExploded(Level level, BlockPos pos, Explosion explosion) {
        block.onBlockExploded(this, level, pos, explosion);
    }
}
