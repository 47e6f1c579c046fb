// Lucky TNT Lib replacement (written from its callers): a TNT block that turns into its primed entity when lit or blown up.
package luckytntlib.block;

import javax.annotation.Nullable;

import luckytntlib.entity.PrimedLTNT;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

public class LTNTBlock extends Block {
    protected final RegistryObject<EntityType<PrimedLTNT>> TNT;
    private final boolean randomizedFuseUponExploded;

    public LTNTBlock(Properties properties, @Nullable RegistryObject<EntityType<PrimedLTNT>> TNT, boolean randomizedFuseUponExploded) {
        super(properties);
        this.TNT = TNT;
        this.randomizedFuseUponExploded = randomizedFuseUponExploded;
    }

    @Override
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, LivingEntity igniter) {
        explode(level, false, pos, igniter);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        explode(level, true, pos, null);
    }

    /** Replaces the block with its primed TNT, owned by the igniter; blown up, it gets a shorter random fuse if registered so. */
    @Nullable
    public PrimedLTNT explode(Level level, boolean exploded, BlockPos pos, @Nullable LivingEntity igniter) {
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        if (TNT == null || level.m_5776_()) return null;
        PrimedLTNT tnt = TNT.get().m_20615_(level);
        tnt.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        tnt.setOwner(igniter);
        if (exploded && randomizedFuseUponExploded) {
            int fuse = tnt.getTNTFuse();
            tnt.setTNTFuse(fuse / 8 + (int) (Math.random() * Math.max(1, fuse / 4)));
        }
        level.m_7967_(tnt);
        return tnt;
    }
}
