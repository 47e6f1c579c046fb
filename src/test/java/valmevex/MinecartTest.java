/*
 * Checks TNT minecarts through a TestWorld. The EMP cart is hit and must go off exactly 160 ticks
 * later, clearing a redstone lamp. The silly cart must turn into one other cart when hit. The
 * plasma cart, never hit, must stay where it is and leave no plasma.
 */
package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

/** TNT minecarts placed by the player on the stone floor at 0 0 0 and hit. */
class MinecartTest {
    /**
     * JUnit Jupiter makes a new test instance for each method by default, so each test starts from
     * its own floor and player.
     */
    private final TestWorld world = new TestWorld();

    @Test
    void aHitCartPrimesAndGoesOffWithItsTntsEffect() {
        world.set(5, 1, 0, "minecraft:redstone_lamp").game.use("valmevex:emp_tnt_minecart", new BlockPos(0, 0, 0));
        Entity cart = world.all("valmevex:emp_tnt_minecart").get(0);
        assertEquals(1.0, cart.m_20186_(), 1e-6);
        world.game.hit("valmevex:emp_tnt_minecart");
        // Ticking 159 and then 1 more pins the blast to exactly the 160th tick after the hit: the
        // lamp is still there before it and air after it.
        world.tick(159);
        assertEquals("minecraft:redstone_lamp", world.block(5, 1, 0));
        world.tick(1);
        assertEquals("minecraft:air", world.block(5, 1, 0));
        assertEquals(0, world.entities("valmevex:emp_tnt_minecart"));
        assertTrue(world.game.player.inventory[0].m_41619_());
    }

    @Test
    void theSillyCartTurnsIntoAnotherCartWhenHit() {
        world.game.use("valmevex:silly_tnt_minecart", new BlockPos(0, 0, 0));
        world.game.hit("valmevex:silly_tnt_minecart");
        // Only ids ending in "minecart" are kept, which leaves the player out. Exactly one id must
        // remain, and it must not be the silly cart's own id.
        List<String> carts = world.game.entities().keySet().stream().filter(id -> id.endsWith("minecart")).toList();
        assertEquals(1, carts.size());
        assertNotEquals("valmevex:silly_tnt_minecart", carts.get(0));
        // After 2000 ticks no minecart id may be left at all, so the replacement cart must also be
        // gone by then.
        world.tick(2000);
        assertEquals(List.of(), world.game.entities().keySet().stream().filter(id -> id.endsWith("minecart")).toList());
    }

    @Test
    void aCartThatIsNotHitStaysAndNothingGoesOff() {
        world.game.use("valmevex:plasma_tnt_minecart", new BlockPos(0, 0, 0));
        world.tick(500);
        // After 500 ticks without a hit, m_20185_ must still read 0.5 and the plasma count must be
        // 0.
        assertEquals(0.5, world.all("valmevex:plasma_tnt_minecart").get(0).m_20185_(), 1e-6);
        assertEquals(0, world.blocks("valmevex:plasma"));
    }
}
