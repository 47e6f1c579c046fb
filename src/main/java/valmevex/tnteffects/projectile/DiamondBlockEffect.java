/*
 * Configures a primed explosive that renders as Blocks.f_50090_ and overrides the base effect to
 * play no sound and spawn no particles; all other behaviour comes from PrimedTNTEffect.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class DiamondBlockEffect extends PrimedTNTEffect {

    @Override
    public Block getBlock() {
        return Blocks.f_50090_;
    }

    @Override
    public boolean playsSound() {
        return false;
    }

    @Override
    public void spawnParticles(IExplosiveEntity entity) {
    }
}
