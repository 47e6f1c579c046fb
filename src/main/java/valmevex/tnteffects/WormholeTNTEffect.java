/*
 * Acts only while primed, since serverExplosion does nothing. Once the fuse reads 440 or less,
 * each explosionTick does four things: it holds the entity with m_20334_(0,0,0) and
 * m_20242_(true), and draws a blue and a black dust cloud around it. On a server level it then
 * moves entities within 8 far away and pulls every non-spectator within 128 toward it.
 */
package valmevex.tnteffects;

import java.util.stream.StreamSupport;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import valmevex.registry.BlockRegistry;
import valmevex.util.ValmeVexUtil;

public class WormholeTNTEffect extends PrimedTNTEffect {

    @Override
    public void serverExplosion(IExplosiveEntity entity) {

    }

    @Override
    public void explosionTick(IExplosiveEntity entity) {
        try {
            // Returns early while the fuse is above 440; with the default of 600, values 600 down
            // to 441 do nothing.
            if(entity.getTNTFuse() > 440)return;
            Entity ent = (Entity)entity;
            // Both settings are reapplied on every active call, not just once.
            ent.m_20334_(0,0,0);
            ent.m_20242_(true);
            for(int count = 0;count < 70;count++) {
                // Each offset is 5 * random minus 5 * random, so it lies in (-5, 5) and is most
                // likely near zero; the 70 blue points cluster around the centre.
                entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(0.0f, 0.0f, 1.0f), 10), true, entity.x() + 5 * Math.random() - 5 * Math.random(),
                        entity.y() + 5 * Math.random() - 5 * Math.random(),
                        entity.z() + 5 * Math.random() - 5 * Math.random(),
                        0, 0, 0);
            }
            for(int count = 0;count < 40;count++) {
                // The 40 black points use 9 instead of 5, spreading over (-9, 9) around the blue
                // ones.
                entity.getLevel().m_6493_(new DustParticleOptions(new Vector3f(0.0f, 0.0f, 0.0f), 10), true, entity.x() + 9 * Math.random() - 9 * Math.random(),
                        entity.y() + 9 * Math.random() - 9 * Math.random(),
                        entity.z() + 9 * Math.random() - 9 * Math.random(),
                        0, 0, 0);
            }
            if (entity.getLevel() instanceof ServerLevel level) {
                final double speed = 5;
                // The entities from m_8583_ are copied into a list first, so the loop walks a
                // fixed copy even when entities are moved or removed inside it.
                Iterable<Entity> list = StreamSupport.stream(level.m_8583_().spliterator(), false).toList();
                for (Entity e : list) {
                    if (e == null || e == entity) continue;

                    double x = (entity.x() - e.m_20185_());
                    double y = (entity.y() - e.m_20186_());
                    double z = (entity.z() - e.m_20189_());
                    // distanceSquare squares the root back, giving x * x + y * y + z * z again.
                    double distance = Math.sqrt(x * x + y * y + z * z);
                    double distanceSquare = distance * distance;
                    // Within 8, x and z each shift by a random amount in [-1200, 1200). Players
                    // land one above ValmeVexUtil.getY at the new column, and other entities go
                    // through m_146870_. The pull below still uses the old offsets.
                    if (distance <= 8) {
                        Vec3 origPos = e.m_20182_();
                        double offX = (Math.random() - 0.5) * 2 * 1200;
                        double offZ = (Math.random() - 0.5) * 2 * 1200;
                        double newX = origPos.f_82479_ + offX;
                        double newZ = origPos.f_82481_ + offZ;
                        if (e instanceof Player) {
                            double surfaceY = ValmeVexUtil.getY(level,BlockPos.m_274561_(newX,0,newZ));
                            e.m_6021_(newX, surfaceY + 1, newZ);
                        } else {
                            e.m_146870_();
                        }
                    }

                    if (distance <= 128) {
                        // Spectators are skipped only for the pull; the within-8 branch above has
                        // no such check.
                        if (e instanceof ServerPlayer player && player.f_8941_.m_9290_() == GameType.SPECTATOR) {}//ignore spectators
                        else {
                            // Dividing the offset by the squared distance gives a push of length
                            // speed / distance toward the TNT: 0.5 at distance 10, 2.5 at distance
                            // 2, and about 0.04 at 128.
                            e.m_246865_(new Vec3(x * speed / distanceSquare, y * speed / distanceSquare, z * speed / distanceSquare));
                            e.f_19864_ = true;
                            if (e instanceof FallingBlockEntity block) {
                                // Falling blocks also get f_19797_ set to 1 and f_31943_ cleared
                                // each time they are pulled.
                                block.f_19797_ = 1;
                                block.f_31943_ = false;
                            }
                        }
                    }
                }
            }
        }catch(IndexOutOfBoundsException e) {
            return;
        }
    }

    @Override
    public Block getBlock() {
        return BlockRegistry.WORMHOLE_TNT.get();
    }

    @Override
    public int getDefaultFuse(IExplosiveEntity ent) {
        return 600;
    }
}
