// Stand-in for Minecraft's FluidState: the fluid in a block, which stays when the block is broken.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public record FluidState(BlockState legacyBlock) {
    public BlockState m_76188_() {
        return legacyBlock;
    }
}
