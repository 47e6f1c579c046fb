/*
 * A TNT block that adds nothing to LTNTBlock. Its constructor hands the properties, the optional
 * primed-entity registry object and the random-fuse flag straight to the parent.
 */
package valmevex.block;

import javax.annotation.Nullable;

import luckytntlib.block.LTNTBlock;
import luckytntlib.entity.PrimedLTNT;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

public class GlowstoneTNTBlock extends LTNTBlock {
    public GlowstoneTNTBlock(BlockBehaviour.Properties properties, @Nullable RegistryObject<EntityType<PrimedLTNT>> TNT, boolean shouldRandomlyFuse) {
        super(properties, TNT, shouldRandomlyFuse);
    }
}
