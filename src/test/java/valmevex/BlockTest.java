/*
 * Checks the frozen blocks and plasma through TestWorld. A frozen block hurts with freeze damage
 * and leaves water when broken, while items on it are spared. Plasma hurts a player without moving
 * them.
 */
package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;

/** The frozen blocks and the plasma block, as a player meets them. */
class BlockTest {
    private final TestWorld world = new TestWorld();

    @Test
    void standingOnAFrozenBlockHurts() {
        world.set(0, 0, 0, "valmevex:frozen_stone").game.tp(0.5, 1, 0.5, 0, 0);
        world.tick(5);
        assertEquals(15, world.game.player.m_21223_());
        assertEquals("minecraft:freeze", world.lastDamage(world.game.player));
    }

    @Test
    void aBrokenFrozenBlockLeavesWater() {
        world.set(0, 0, 0, "valmevex:frozen_log").game.breakBlock(new BlockPos(0, 0, 0));
        assertEquals("minecraft:water", world.block(0, 0, 0));
    }

    @Test
    void anItemOnAFrozenBlockIsNotHurt() {
        // Thrown down, the timber dynamite turns the log standing on the frozen dirt into one
        // item, and that item must still exist 100 ticks later.
        world.set(3, 0, 0, "valmevex:frozen_dirt").set(3, 1, 0, "minecraft:oak_log").use("timber_dynamite", 90).tick(100);
        assertEquals(1, world.entities("minecraft:item"));
    }

    @Test
    void plasmaHurtsWhatIsInsideIt() {
        world.set(0, 1, 0, "valmevex:plasma").game.tp(0.5, 1, 0.5, 0, 0);
        world.tick(1);
        assertTrue(world.game.player.m_21223_() < 20);
        assertEquals("valmevex:plasma", world.lastDamage(world.game.player));
        // The player is still at y 1 inside the plasma, so the block neither stops them nor pushes
        // them out.
        assertEquals(1.0, world.game.player.m_20186_(), 1e-6);
    }
}
