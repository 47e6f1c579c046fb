// Lucky TNT Lib replacement (written from its callers): a minecart carrying a TNT; damage primes it, and from then on
// it burns that TNT's fuse and runs that TNT's effect itself.
package luckytntlib.entity;

import java.util.function.Supplier;

import luckytntlib.item.LTNTMinecartItem;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

/**
 * This stub extends Entity, so the cart never runs on rails, unlike the library's cart, which is a
 * minecart.
 */
public class LTNTMinecart extends Entity implements IExplosiveEntity {
    private final RegistryObject<EntityType<PrimedLTNT>> tnt;
    protected final Supplier<RegistryObject<LTNTMinecartItem>> item;
    private PrimedTNTEffect effect;
    private int fuse = -1;
    private LivingEntity owner;

    public LTNTMinecart(EntityType<LTNTMinecart> type, Level level, RegistryObject<EntityType<PrimedLTNT>> tnt, Supplier<RegistryObject<LTNTMinecartItem>> item) {
        super(type, level);
        this.tnt = tnt;
        this.item = item;
    }

    public boolean isPrimed() {
        return effect != null;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!isPrimed()) prime(source.m_7639_() instanceof LivingEntity living ? living : null);
        return true;
    }

    /** Takes the effect and fuse of the carried TNT. */
    public void prime(LivingEntity igniter) {
        owner = igniter;
        effect = ((PrimedLTNT) tnt.get().m_20615_(m_9236_())).getEffect();
        fuse = effect.getDefaultFuse(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (isPrimed()) effect.baseTick(this);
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
