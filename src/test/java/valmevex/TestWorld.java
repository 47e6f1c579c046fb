/*
 * Wraps a host Game as a chainable test fixture. The setup helpers set, light, use and tick return
 * this, so tests can chain them. The query helpers read the level back as registry id strings or
 * as counts keyed by id. Each TestWorld builds its own Game in a field initializer, so no state is
 * shared between instances.
 */
package valmevex;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

/** A fresh level with a stone floor from -30 to 30 at y 0, through the same loading as the console. */
class TestWorld {
    final Game game = new Game();

    TestWorld() {
        // The fill from -30 to 30 inclusive makes a 61 by 61 floor, which is where the tests' 61 *
        // 61 stone counts come from. The player then goes to 5.5 1 5.5 with both angle arguments
        // 0.
        game.fill(-30, 0, -30, 30, 0, 30, "minecraft:stone");
        game.tp(5.5, 1, 5.5, 0, 0);
    }

    TestWorld set(int x, int y, int z, String block) {
        game.fill(x, y, z, x, y, z, block);
        return this;
    }

    TestWorld light(String tnt) {
        set(0, 1, 0, "valmevex:" + tnt);
        // Every lit TNT goes at 0 1 0, one above the floor. Tests therefore measure all distances
        // from that block.
        game.ignite(new BlockPos(0, 1, 0));
        return this;
    }

    /** The player at 0.5 1 0.5 throws the dynamite: pitch 90 straight down, so it lands at 0.5 1 0.5 in two ticks; -90 up. */
    TestWorld use(String dynamite, float pitch) {
        game.tp(0.5, 1, 0.5, 0, pitch);
        // Passes null where MinecartTest passes the block position that use acts on.
        game.use("valmevex:" + dynamite, null);
        return this;
    }

    TestWorld tick(int ticks) {
        game.tick(ticks);
        return this;
    }

    String block(int x, int y, int z) {
        // Looks up the block at the position through the level and returns its ForgeRegistries key
        // as text, such as minecraft:air.
        return ForgeRegistries.BLOCKS.getKey(game.level.m_8055_(new BlockPos(x, y, z)).m_60734_()).toString();
    }

    int blocks(String id) {
        // Passes null as the region, where TntTest passes six ints as bounds. An id absent from
        // the map counts as 0 rather than failing.
        return game.blocks(null).getOrDefault(id, 0);
    }

    int entities(String id) {
        return game.entities().getOrDefault(id, 0);
    }

    List<Entity> all(String id) {
        List<Entity> found = new ArrayList<>();
        // Walks every entity that m_8583_ yields and keeps those whose entity-type key equals id.
        // The list keeps that iteration order and is empty when nothing matches.
        for (Entity entity : game.level.m_8583_()) {
            if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals(id)) found.add(entity);
        }
        return found;
    }

    int sounds(String id) {
        return game.level.sounds.getOrDefault(id, 0);
    }

    int particles(String id) {
        return game.level.particles.getOrDefault(id, 0);
    }

    String lastDamage(LivingEntity entity) {
        // String.valueOf gives the text "null" when m_21225_ returns null, so a test comparing
        // with a damage id then fails instead of throwing.
        return String.valueOf(entity.m_21225_());
    }

    List<String> effects(LivingEntity entity) {
        List<String> ids = new ArrayList<>();
        // Each key of the m_21221_ map is turned into an id through MobEffects.IDS. The result
        // follows the map's key order, which is why tests use containsAll unless they expect a
        // single effect.
        entity.m_21221_().keySet().forEach(effect -> ids.add(MobEffects.IDS.get(effect)));
        return ids;
    }
}
