/*
 * Brings the girlfriend by lighting girlfriend TNT and running 80 ticks, then checks how she
 * reacts to items, to time and to hits. JUnit makes a new instance for each test, so each test
 * starts from a fresh world holding one girlfriend.
 */
package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.LivingEntity;

/** The girlfriend the girlfriend TNT brings, with the player at 5.5 1 5.5. */
class GirlfriendTest {
    private final TestWorld world = new TestWorld().light("girlfriend_tnt").tick(80);
    private final LivingEntity girlfriend = (LivingEntity) world.all("valmevex:girlfriend").get(0);

    @Test
    void aDiamondIsTakenAndSheLeaves() {
        world.game.interact("valmevex:girlfriend", "minecraft:diamond");
        assertEquals(List.of("She accepted your diamond and left happily!"), world.game.level.messages);
        // The diamond is taken from the first slot, which is left with m_41619_ true.
        assertTrue(world.game.player.inventory[0].m_41619_());
        assertEquals(0, world.entities("valmevex:girlfriend"));
    }

    @Test
    void anythingElseIsRefusedAndSheStays() {
        world.game.interact("valmevex:girlfriend", "minecraft:dirt");
        assertEquals(List.of("She refuses that. Maybe she would like a diamond?"), world.game.level.messages);
        // The refused item stays in the slot with a count of 1.
        assertEquals(1, world.game.player.inventory[0].m_41613_());
        assertEquals(1, world.entities("valmevex:girlfriend"));
    }

    @Test
    void onHer2400thTickSheLeavesWithAStormAndABlast() {
        // After 2399 more ticks she is still there. The next tick removes her, starts thunder,
        // plays her sound once and blasts the floor at 0 0 0.
        world.tick(2399);
        assertEquals(1, world.entities("valmevex:girlfriend"));
        world.tick(1);
        assertEquals(0, world.entities("valmevex:girlfriend"));
        assertTrue(world.game.level.thundering);
        assertEquals(1, world.sounds("valmevex:girlfriend_explode"));
        assertEquals("minecraft:air", world.block(0, 0, 0));
    }

    @Test
    void sheTakesNoDamage() {
        assertFalse(world.game.hit("valmevex:girlfriend"));
        // Her value stays at 40, the same default that LoadingTest expects for her attribute.
        assertEquals(40, girlfriend.m_21223_());
    }
}
