// Lucky TNT Lib replacement (written from its callers): what a block walk does at each block.
package luckytntlib.util.explosions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface IForEachBlockExplosionEffect {
    void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance);
}
