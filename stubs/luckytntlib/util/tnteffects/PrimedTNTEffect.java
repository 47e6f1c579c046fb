// Lucky TNT Lib replacement (written from its callers): what an explosive does while its fuse burns and when it goes off.
package luckytntlib.util.tnteffects;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class PrimedTNTEffect {
    /**
     * Each tick: explosionTick, then the fuse counts down and the explosive goes off at 0. A projectile runs them only
     * once it has landed or hit an entity, or in flight while airFuse keeps its fuse burning; on landing one that
     * explodesOnImpact goes off after that tick's explosionTick, and any other lies still and burns its fuse.
     */
    public void baseTick(IExplosiveEntity entity) {
        boolean projectile = entity instanceof LExplosiveProjectile;
        boolean landed = projectile && ((LExplosiveProjectile) entity).inGround();
        if (!projectile || landed || airFuse()) {
            explosionTick(entity);
            entity.setTNTFuse(entity.getTNTFuse() - 1);
            if (entity.getTNTFuse() <= 0 || landed && explodesOnImpact()) detonate(entity);
        }
        if (entity.getLevel().m_5776_()) spawnParticles(entity);
    }

    private void detonate(IExplosiveEntity entity) {
        Level level = entity.getLevel();
        if (!level.m_5776_()) {
            if (playsSound()) level.m_6263_(null, entity.x(), entity.y(), entity.z(), SoundEvents.f_11913_, SoundSource.BLOCKS, 4, 1);
            serverExplosion(entity);
        }
        entity.destroy();
    }

    public void explosionTick(IExplosiveEntity entity) {
    }

    /** Does nothing: an effect that does not override it goes off with the sound alone. */
    public void serverExplosion(IExplosiveEntity entity) {
    }

    public void spawnParticles(IExplosiveEntity entity) {
        entity.getLevel().m_7106_(ParticleTypes.f_123762_, entity.x(), entity.y() + 0.5, entity.z(), 0, 0, 0);
    }

    public int getDefaultFuse(IExplosiveEntity entity) {
        return 80;
    }

    public boolean playsSound() {
        return true;
    }

    public boolean explodesOnImpact() {
        return true;
    }

    public boolean airFuse() {
        return false;
    }

    /** How large the renderer draws the explosive. */
    public float getSize(IExplosiveEntity entity) {
        return 1;
    }

    public Block getBlock() {
        return Blocks.f_50016_;
    }

    public Item getItem() {
        return Items.AIR;
    }

    public BlockPos toBlockPos(Vec3 pos) {
        return BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }
}
