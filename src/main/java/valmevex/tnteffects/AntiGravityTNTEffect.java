/*
 * Primed-explosive effect whose explosionTick works only while the fuse value is at most 740,
 * which is 200 below the default of 940 that getDefaultFuse returns, and only on a ServerLevel. It
 * then takes the entities that m_45933_ returns for a box around the explosive and gives each one
 * an upward adjustment.
 */
package valmevex.tnteffects;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

import valmevex.registry.BlockRegistry;

public class AntiGravityTNTEffect extends PrimedTNTEffect {
    @Override
    public void explosionTick(IExplosiveEntity entity) {
        if (entity.getTNTFuse() <= 740) {
            Level level = entity.getLevel();
            if (level instanceof ServerLevel) {
                // The box corners are the explosive's position offset by (-30,-30,-30) and by
                // (30,100,30), so it spans 60 units across and reaches 100 units up but only 30
                // down.
                List<Entity> list = entity.getLevel().m_45933_((Entity) entity, new AABB(entity.getPos().m_82520_(-30, -30, -30), entity.getPos().m_82520_(30, 100, 30)));
                for (Entity ent : list) {
                    ent.f_19864_ = true;

                    // Item entities get a fixed (0, 0.34, 0) through m_20334_. Every other entity
                    // gets its own m_20184_ value with 0.09 added to y, so its result depends on
                    // that current value rather than on a constant.
                    if (ent instanceof ItemEntity) {
                        ent.m_20334_(0, 0.34F, 0);
                    } else ent.m_20256_(ent.m_20184_().m_82520_(0, 0.09F, 0));
                }
            }
        }
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.ANTI_GRAVITY_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 940;
    }
}
