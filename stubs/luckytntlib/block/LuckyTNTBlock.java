// Lucky TNT Lib replacement (written from its callers): a TNT block that lights a random other TNT of its list.
package luckytntlib.block;

import java.util.ArrayList;
import java.util.List;

import luckytntlib.entity.PrimedLTNT;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

public class LuckyTNTBlock extends LTNTBlock {
    private final List<RegistryObject<LTNTBlock>> blocks;

    public LuckyTNTBlock(Properties properties, List<RegistryObject<LTNTBlock>> blocks) {
        super(properties, null, false);
        this.blocks = blocks;
    }

    @Override
    public PrimedLTNT explode(Level level, boolean exploded, BlockPos pos, LivingEntity igniter) {
        List<LTNTBlock> others = new ArrayList<>();
        for (RegistryObject<LTNTBlock> block : blocks) {
            if (block.get() != this) others.add(block.get());
        }
        return others.get((int) (Math.random() * others.size())).explode(level, exploded, pos, igniter);
    }
}
