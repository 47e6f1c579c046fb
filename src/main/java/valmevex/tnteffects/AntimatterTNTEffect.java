/*
 * Primed-explosive effect whose server explosion builds an ImprovedExplosion of size 60 at the
 * explosive's position. It runs the entity pass with strength 10 and a true flag, then the block
 * pass with small fractional arguments. getBlock ties it to ANTIMATTER_TNT, and its default fuse
 * is 460.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

import valmevex.registry.BlockRegistry;

public class AntimatterTNTEffect extends PrimedTNTEffect {
    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 60);
        explosion.doEntityExplosion(10.0F, true);
        explosion.doBlockExplosion(1.0F, 1.0F, 0.05F, 0.02F, false, true);
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.ANTIMATTER_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 460;
    }
}
