// Lucky TNT Lib replacement (written from its callers): a plain big blast, set up with a builder.
package luckytntlib.util.tnteffects;

import java.util.function.Supplier;

import luckytntlib.block.LTNTBlock;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class TNTXStrengthEffect extends PrimedTNTEffect {
    private final float strength, resistanceImpact, randomVecLength, knockbackStrength;
    private final boolean isStrongExplosion;
    private final int fuse;
    private final Supplier<RegistryObject<LTNTBlock>> block;

    private TNTXStrengthEffect(Builder builder, Supplier<RegistryObject<LTNTBlock>> block) {
        this.strength = builder.strength;
        this.resistanceImpact = builder.resistanceImpact;
        this.randomVecLength = builder.randomVecLength;
        this.knockbackStrength = builder.knockbackStrength;
        this.isStrongExplosion = builder.isStrongExplosion;
        this.fuse = builder.fuse;
        this.block = block;
    }

    @Override
    public void serverExplosion(IExplosiveEntity entity) {
        ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), strength);
        explosion.doEntityExplosion(knockbackStrength, true);
        explosion.doBlockExplosion(1, 1, resistanceImpact, randomVecLength, false, isStrongExplosion);
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity entity) {
        return fuse;
    }

    @Override
    public Block getBlock() {
        return block.get().get();
    }

    public static class Builder {
        private float strength = 4, resistanceImpact = 1, randomVecLength = 1, knockbackStrength = 1;
        private boolean isStrongExplosion;
        private int fuse = 80;

        public Builder strength(float strength) {
            this.strength = strength;
            return this;
        }

        public Builder resistanceImpact(float resistanceImpact) {
            this.resistanceImpact = resistanceImpact;
            return this;
        }

        public Builder randomVecLength(float randomVecLength) {
            this.randomVecLength = randomVecLength;
            return this;
        }

        public Builder knockbackStrength(float knockbackStrength) {
            this.knockbackStrength = knockbackStrength;
            return this;
        }

        public Builder isStrongExplosion(boolean isStrongExplosion) {
            this.isStrongExplosion = isStrongExplosion;
            return this;
        }

        public Builder fuse(int fuse) {
            this.fuse = fuse;
            return this;
        }

        public TNTXStrengthEffect buildTNT(Supplier<RegistryObject<LTNTBlock>> block) {
            return new TNTXStrengthEffect(this, block);
        }
    }
}
