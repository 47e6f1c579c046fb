// Lucky TNT Lib replacement (written from its callers): a lit TNT that burns its fuse and runs its effect.
package luckytntlib.entity;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedLTNT extends Entity implements IExplosiveEntity {
    private final PrimedTNTEffect effect;
    private int fuse;
    private LivingEntity owner;

    public PrimedLTNT(EntityType<? extends PrimedLTNT> type, Level level, PrimedTNTEffect effect) {
        super(type, level);
        this.effect = effect;
        this.fuse = effect.getDefaultFuse(this);
    }

    public PrimedTNTEffect getEffect() {
        return effect;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effect.baseTick(this);
    }

    public void setOwner(LivingEntity owner) {
        this.owner = owner;
    }

    @Override
    public LivingEntity owner() {
        return owner;
    }

    @Override
    public int getTNTFuse() {
        return fuse;
    }

    @Override
    public void setTNTFuse(int fuse) {
        this.fuse = fuse;
    }
}
