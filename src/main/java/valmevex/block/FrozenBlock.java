/*
 * A block that builds its own fixed properties and is overwritten by another block when a player
 * destroys it. On the server side it also deals damage to living entities through m_141947_.
 */
package valmevex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;

public class FrozenBlock extends Block {
    public FrozenBlock(Properties properties) {
        // The properties parameter is ignored, so every FrozenBlock gets exactly the settings
        // built here, whatever the caller passes.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56744_)
                .m_60913_(0.5F, 0.5F)
                .m_60955_()
                .m_60911_(0.98F)
                .m_60924_((bs, br, bp) -> false)
        );
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
        // The parent's removal runs first and its result is kept, so the state written next is
        // what remains at the position; the caller still receives the parent's answer.
        boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
        world.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
        return retval;
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Damage is only applied where m_5776_() is false and only to living entities, 1.0F per
        // call; super is called in every case afterwards.
        if (!level.m_5776_() && entity instanceof LivingEntity) {
            entity.m_6469_(level.m_269111_().m_269109_(), 1.0F);
        }

        super.m_141947_(level, pos, state, entity);
    }
}
