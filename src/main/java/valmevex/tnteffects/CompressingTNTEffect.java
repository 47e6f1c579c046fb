/*
 * Primed-explosive effect whose explosionTick, once the fuse value is at most 240 (160 below its
 * default of 400), gathers entities in a box 20 units out on each axis and hands each a scaled
 * direction vector. Any entity closer than 1 unit then takes 8 damage. Other IExplosiveEntity
 * instances and entities for which m_5833_ returns true are skipped.
 */
package valmevex.tnteffects;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import valmevex.registry.BlockRegistry;

public class CompressingTNTEffect extends PrimedTNTEffect {
    @Override
    public void explosionTick(IExplosiveEntity entity) {
        if (entity.getTNTFuse() <= 240) {
                List<Entity> ents = entity.getLevel().m_45933_((Entity) entity, new AABB(entity.getPos().m_82520_(-20, -20, -20), entity.getPos().m_82520_(20, 20, 20)));
                for (Entity ent : ents) {
                    if (!(ent instanceof IExplosiveEntity)) {
                        // The direction is built from the explosive's position and the entity's
                        // m_20318_(1.0F) point, then scaled by a fixed 1.5 before m_20256_
                        // receives it.
                        Vec3 direction = entity.getPos().m_82546_(ent.m_20318_(1.0F)).m_82541_();
                        if (!ent.m_5833_()) {
                            ent.m_20256_(direction.m_82490_(1.5));
                            // The distance uses m_20182_, not the m_20318_(1.0F) point taken for
                            // the direction. Below 1 the entity takes 8 damage from the source
                            // obtained through m_269111_ and m_269354_, repeated on every call it
                            // stays that close.
                            double distance = entity.getPos().m_82554_(ent.m_20182_());
                            if (distance < 1) ent.m_6469_(ent.m_9236_().m_269111_().m_269354_(), 8);
                        }
                    }
                }
            }
        }

    @Override
    public Block getBlock() {
        return BlockRegistry.COMPRESSING_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 400;
    }
}
