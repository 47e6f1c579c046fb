package valmevex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import valmevex.util.Builds;

/**
 * Registered without collision, so entities stand inside it and are hurt by plasma there.
 */
public class PlasmaBlock extends Block {
    public PlasmaBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Each call deals 4.0 of plasma damage to the entity, and nothing is dealt when m_5776_
        // returns true.
        if (!level.m_5776_()) {
            entity.m_6469_(Builds.getPlasmaDamage(level, null), 4.0F);
        }
    }
}
