/*
 * Throws each dynamite from TestWorld and reads back blocks, entities, particles, sounds, effects
 * and the player's health after a set number of ticks. Distances are measured from the landing
 * spot 0 1 0, and many radius checks pair a point just inside with one just outside. The stone
 * floor covers -30 to 30 on x and z at y 0, so an untouched floor holds 61 * 61 stone.
 */
package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import luckytntlib.entity.LExplosiveProjectile;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;

/** Each dynamite thrown by the player standing at 0.5 1 0.5 on the stone floor; thrown down it lands at 0 1 0. */
class DynamiteTest {
    private final TestWorld world = new TestWorld();
    /**
     * These are the pitches passed to use: 90 looks straight down and -90 straight up, as in the
     * game's own rotation.
     */
    private static final float DOWN = 90, UP = -90;

    @Test
    void sillyDynamiteThrowsARandomOtherDynamite() {
        world.use("silly_dynamite", UP);
        List<String> thrown = world.game.entities().keySet().stream().filter(id -> !id.equals("minecraft:player")).toList();
        assertEquals(1, thrown.size());
        // It is thrown up so it is still in the air. Exactly one other entity must exist, and it
        // must be a dynamite other than the silly one.
        assertTrue(thrown.get(0).endsWith("_dynamite") && !thrown.get(0).equals("valmevex:silly_dynamite"), thrown.toString());
    }

    @Test
    void empClearsAffectedBlocksWithin15OnLanding() {
        world.set(10, 1, 0, "minecraft:redstone_lamp").set(0, 1, 16, "minecraft:redstone_lamp").use("emp_dynamite", DOWN).tick(1);
        // After one tick the dynamite has not landed, so the lamp at distance 10 is still there.
        // The lamp at 16 lies outside the 15 radius.
        assertEquals("minecraft:redstone_lamp", world.block(10, 1, 0));
        world.tick(1);
        assertEquals("minecraft:air", world.block(10, 1, 0));
        assertEquals("minecraft:redstone_lamp", world.block(0, 1, 16));
        assertEquals(0, world.entities("valmevex:emp_dynamite"));
    }

    @Test
    void inversionInvertsWithin6() {
        world.set(3, 1, 0, "minecraft:water").use("inversion_dynamite", DOWN).tick(2);
        assertEquals("minecraft:lava", world.block(3, 1, 0));
        assertEquals("minecraft:grass_block", world.block(0, 0, 5));
        // 0 0 5 is about 5.1 from the landing spot and turns to grass, while 0 0 7, about 7.1
        // away, stays stone. A second throw turns the lava back to water.
        assertEquals("minecraft:stone", world.block(0, 0, 7));
        world.use("inversion_dynamite", DOWN).tick(2);
        assertEquals("minecraft:water", world.block(3, 1, 0));
    }

    @Test
    void antimatterIsASize20Blast() {
        world.use("antimatter_dynamite", DOWN).tick(2);
        assertEquals("minecraft:air", world.block(10, 0, 0));
        // 10 blocks out lies inside the size 20 blast, and 25 lies beyond it.
        assertEquals("minecraft:stone", world.block(25, 0, 0));
    }

    @Test
    void antiGravityLiesStillLiftingEntitiesFor320Ticks() {
        world.use("anti_gravity_dynamite", DOWN).tick(100);
        assertTrue(world.game.player.m_20186_() > 2);
        assertTrue(((LExplosiveProjectile) world.all("valmevex:anti_gravity_dynamite").get(0)).inGround());
        world.tick(222);
        assertEquals(0, world.entities("valmevex:anti_gravity_dynamite"));
        // By tick 322 the dynamite is gone and the floor is whole, so it ends without breaking any
        // blocks.
        assertEquals(61 * 61, world.blocks("minecraft:stone"));
    }

    @Test
    void sugarRushBlastsAndSpeedsUpWithin10() {
        world.use("sugar_rush_dynamite", DOWN).tick(2);
        assertEquals("minecraft:air", world.block(0, 0, 0));
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:speed", "minecraft:jump_boost")));
    }

    @Test
    void colorfulLandsAndSpawnsDustFor320Ticks() {
        world.use("colorful_dynamite", DOWN).tick(12);
        // Exactly 385 dust particles exist by tick 12, and the dynamite is gone by tick 324.
        assertEquals(35 * 11, world.particles("minecraft:dust"));
        world.tick(312);
        assertEquals(0, world.entities("valmevex:colorful_dynamite"));
    }

    @Test
    void glitchTurnsBlocksWithin8IntoPickaxeBlocksFor120Ticks() {
        world.use("glitch_dynamite", DOWN).tick(123);
        assertEquals(0, world.entities("valmevex:glitch_dynamite"));
        assertTrue(world.game.blocks(new int[] { -8, 0, -8, 8, 0, 8 }).size() > 3);
        // More than three kinds of block appear within 8 of the landing spot, while the square
        // from 10 to 30 holds only stone.
        assertEquals(Set.of("minecraft:stone"), world.game.blocks(new int[] { 10, 0, 10, 30, 0, 30 }).keySet());
    }

    @Test
    void gasPoisonsAndHurtsWithin6For320Ticks() {
        world.use("gas_dynamite", DOWN).tick(3);
        // Three ticks take health from 20 to 16, with gas as the last damage.
        assertEquals(16, world.game.player.m_21223_());
        assertEquals("valmevex:gas", world.lastDamage(world.game.player));
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:poison", "minecraft:nausea", "minecraft:slowness")));
    }

    @Test
    void tearGasBlindsWithin6For320Ticks() {
        world.use("tear_gas_dynamite", DOWN).tick(3);
        // Blindness must be the only effect, and the dynamite is gone after 323 ticks.
        assertEquals(List.of("minecraft:blindness"), world.effects(world.game.player));
        world.tick(320);
        assertEquals(0, world.entities("valmevex:tear_gas_dynamite"));
    }

    @Test
    void cloudRisesHoversDropsDropletsAndBurnsItsFuseInTheAir() {
        world.use("cloud_dynamite", UP).tick(40);
        Entity cloud = world.all("valmevex:cloud_dynamite").get(0);
        double height = cloud.m_20186_();
        world.tick(300);
        // The height read at tick 40 is unchanged 300 ticks later, so the cloud hovers, and
        // meanwhile more than 10 floor blocks are gone. By tick 500 it has gone off without ever
        // landing.
        assertEquals(height, cloud.m_20186_(), 1e-6);
        assertFalse(((LExplosiveProjectile) cloud).inGround());
        assertTrue(world.blocks("minecraft:stone") < 61 * 61 - 10);
        world.tick(160);
        assertEquals(0, world.entities("valmevex:cloud_dynamite"));
    }

    @Test
    void compressingPullsAndCrushesWithin13() {
        world.use("compressing_dynamite", DOWN).tick(3);
        assertEquals(4, world.game.player.m_21223_());
        assertEquals("minecraft:cramming", world.lastDamage(world.game.player));
    }

    @Test
    void poisonousBlastsAndPoisonsWithin10() {
        world.use("poisonous_dynamite", DOWN).tick(2);
        assertEquals("minecraft:air", world.block(0, 0, 0));
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:poison", "minecraft:nausea")));
    }

    @Test
    void hotPotatoThrowsOut135BurningPotatoesThatLieFor320Ticks() {
        world.use("hot_potato_dynamite", DOWN).tick(3);
        assertEquals(135, world.entities("valmevex:hot_potato"));
        // The player's m_20094_ is above zero and the last damage is on_fire; 400 ticks later no
        // potato is left.
        assertTrue(world.game.player.m_20094_() > 0);
        assertEquals("minecraft:on_fire", world.lastDamage(world.game.player));
        world.tick(400);
        assertEquals(0, world.entities("valmevex:hot_potato"));
    }

    @Test
    void plasmaFillsWithin4ExceptWitherImmuneBlocks() {
        world.set(2, 0, 0, "minecraft:bedrock").use("plasma_dynamite", DOWN).tick(2);
        assertEquals("valmevex:plasma", world.block(4, 1, 0));
        assertEquals("minecraft:bedrock", world.block(2, 0, 0));
        // 4 1 0 lies exactly 4 away and fills with plasma, while 5 0 0, about 5.1 away, stays
        // stone. The bedrock inside the radius is kept.
        assertEquals("minecraft:stone", world.block(5, 0, 0));
    }

    @Test
    void thermobaricFlamesThenBlastsWithFire15TicksLater() {
        world.game.fill(-30, -1, -30, 30, -1, 30, "minecraft:stone");
        world.use("thermobaric_dynamite", DOWN).tick(2);
        assertEquals(450, world.particles("minecraft:flame"));
        // A second stone layer at y -1 makes an intact floor 2 * 61 * 61. After 2 ticks only
        // flames have appeared; the blast and the fire come 15 ticks later.
        assertEquals(2 * 61 * 61, world.blocks("minecraft:stone"));
        world.tick(15);
        assertTrue(world.blocks("minecraft:stone") < 2 * 61 * 61 - 10);
        assertTrue(world.blocks("minecraft:fire") > 0);
    }

    @Test
    void timberDropsLogsAndClearsLeavesWithin15() {
        world.set(3, 1, 0, "minecraft:spruce_log").set(3, 2, 0, "minecraft:spruce_leaves").set(16, 1, 0, "minecraft:oak_log");
        world.use("timber_dynamite", DOWN).tick(2);
        assertEquals("minecraft:air", world.block(3, 1, 0));
        assertEquals("minecraft:air", world.block(3, 2, 0));
        assertEquals("minecraft:oak_log", world.block(16, 1, 0));
        // The log and leaves at distance 3 are cleared, and the oak log at 16 stays. The first
        // item entity holds one spruce log.
        assertEquals("1 minecraft:spruce_log", ((ItemEntity) world.all("minecraft:item").get(0)).m_32055_().toString());
    }

    @Test
    void skyflareRisesAndFiresRingsOf10ThatBlastWhereTheyLand() {
        world.use("skyflare_dynamite", UP).tick(19);
        assertEquals(0, world.entities("valmevex:skyflare_projectile"));
        world.tick(1);
        // No projectile exists at tick 19 and ten exist at tick 20, which is the first ring.
        assertEquals(10, world.entities("valmevex:skyflare_projectile"));
        world.tick(61);
        assertEquals(0, world.entities("valmevex:skyflare_dynamite"));
        assertEquals(13, world.sounds("minecraft:entity.firework_rocket.launch"));
        world.tick(200);
        // By tick 81 the dynamite is gone after 13 launch sounds. By tick 281 the ring blasts have
        // removed more than 50 floor blocks.
        assertTrue(world.blocks("minecraft:stone") < 61 * 61 - 50);
    }

    @Test
    void anvilThrowsOut135AnvilsThatCrushLivingThings() {
        world.use("anvil_dynamite", DOWN).tick(2);
        assertEquals(135, world.entities("valmevex:anvil"));
        world.tick(1);
        // One tick after the anvils appear, the player's health is 0 from a falling anvil.
        assertEquals(0, world.game.player.m_21223_());
        assertEquals("minecraft:falling_anvil", world.lastDamage(world.game.player));
    }

    @Test
    void birthdayPutsACakeSingsThenCelebratesWithCakesThatCelebrateWhereTheyLand() {
        world.use("birthday_dynamite", DOWN).tick(2);
        assertEquals("minecraft:candle_cake", world.block(0, 1, 0));
        world.tick(10);
        assertEquals(1, world.sounds("valmevex:birthday"));
        world.tick(39);
        assertEquals(15, world.entities("valmevex:cake"));
        // Multiplying by 5 makes the expected red confetti count 35.
        assertEquals(175, world.particles("valmevex:red_confetti") * 5);
        world.tick(200);
        assertTrue(world.sounds("valmevex:confetti") > 5);
        assertTrue(world.blocks("minecraft:cake") > 0);
    }

    @Test
    void glowstoneBlastsScattersGlowstoneAndMakesLivingThingsGlow() {
        world.use("glowstone_dynamite", DOWN).tick(2);
        assertTrue(world.blocks("minecraft:glowstone") > 5);
        assertEquals(List.of("minecraft:glowing"), world.effects(world.game.player));
    }

    @Test
    void orangeRisesAndThrowsOrangesThatHurtNothingInTheAirAndBurnWhereTheyLand() {
        world.set(5, 1, 5, "minecraft:grass").game.tp(0.5, 1, 0.5, 0, UP);
        world.game.use("valmevex:orange_dynamite", null);
        // The player throws upward, then moves to 5.5 1 3.5, one and a half blocks from the grass
        // at 5 1 5.
        world.game.tp(5.5, 1, 3.5, 0, 0);
        world.tick(30);
        assertTrue(world.all("valmevex:orange").stream().noneMatch(orange -> ((LExplosiveProjectile) orange).inGround()));
        // The player still has full health at tick 30 while no orange is in the ground, so flying
        // oranges hurt nothing.
        assertEquals(20, world.game.player.m_21223_());
        world.tick(30);
        assertEquals(0, world.entities("valmevex:orange_dynamite"));
        assertEquals(11, world.sounds("minecraft:entity.generic.eat"));
        world.tick(100);
        assertTrue(world.effects(world.game.player).contains("minecraft:slowness"));
        assertEquals("minecraft:on_fire", world.lastDamage(world.game.player));
        // By tick 160 the landed oranges have slowed and burned the player and replaced the grass
        // with fire.
        assertEquals("minecraft:fire", world.block(5, 1, 5));
    }

    @Test
    void richThrowsOut135DiamondBlocksThatLeaveTheFloorWhole() {
        world.use("rich_dynamite", DOWN).tick(2);
        assertEquals(135, world.entities("valmevex:diamond_block"));
        world.tick(100);
        assertTrue(world.entities("valmevex:diamond_block") < 135);
        // The count matches the 135 of RichDynamiteEffect. Fewer remain after 100 ticks, yet the
        // floor still holds all 61 * 61 stone.
        assertEquals(61 * 61, world.blocks("minecraft:stone"));
    }

    @Test
    void waveThrowsSurfaceBlocksWithin9UpNearestFirst() {
        world.use("wave_dynamite", DOWN).tick(3);
        assertEquals("minecraft:air", world.block(1, 0, 0));
        assertEquals("minecraft:stone", world.block(6, 0, 0));
        assertTrue(world.entities("minecraft:falling_block") > 0);
        world.tick(10);
        assertEquals("minecraft:air", world.block(8, 0, 0));
        // Nearest first: at tick 3 the block at 1 is gone but the one at 6 is not. By tick 13 the
        // block at 8 is gone, while the one at 10, beyond 9, stays.
        assertEquals("minecraft:stone", world.block(10, 0, 0));
    }

    @Test
    void exothermicBurnsHurtsAndHeatsWithin10() {
        world.set(3, 1, 0, "minecraft:grass_block").set(4, 1, 0, "minecraft:red_sand").use("exothermic_dynamite", DOWN).tick(2);
        assertEquals(7, world.game.player.m_21223_());
        assertTrue(world.game.player.m_20094_() > 0);
        assertEquals("minecraft:coarse_dirt", world.block(3, 1, 0));
        assertEquals("minecraft:glass", world.block(4, 1, 0));
        assertEquals("minecraft:lava", world.block(0, 0, 7));
        // The grass block turns to coarse dirt and the red sand to glass. The floor at 7 melts to
        // lava while 11, beyond 10, stays stone, and health falls to 7.
        assertEquals("minecraft:stone", world.block(0, 0, 11));
    }

    @Test
    void endothermicSlowsHurtsAndFreezesWithin10() {
        world.set(0, 1, 3, "minecraft:water").set(0, 1, 4, "minecraft:fire").set(0, 1, 5, "minecraft:lava");
        world.set(3, 1, 0, "minecraft:oak_log").use("endothermic_dynamite", DOWN).tick(2);
        assertEquals(10, world.game.player.m_21223_());
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:slowness", "minecraft:weakness")));
        assertEquals("valmevex:frozen_log", world.block(3, 1, 0));
        // Along z, the water freezes to packed ice, the fire goes out and the lava becomes frozen
        // stone.
        assertEquals(List.of("minecraft:packed_ice", "minecraft:air", "valmevex:frozen_stone"), List.of(world.block(0, 1, 3), world.block(0, 1, 4), world.block(0, 1, 5)));
        assertEquals("valmevex:frozen_stone", world.block(0, 0, 7));
        assertEquals("minecraft:stone", world.block(0, 0, 11));
    }

    @Test
    void theHitBeforeFlagKeepsTheFuseBurningOnceLandedEvenWhenLifted() {
        world.use("gas_dynamite", UP).tick(20);
        LExplosiveProjectile gas = (LExplosiveProjectile) world.all("valmevex:gas_dynamite").get(0);
        // A fuse of 320 after 20 ticks in the air shows the fuse does not burn before the first
        // landing.
        assertEquals(320, gas.getTNTFuse());
        world.tick(60).use("anti_gravity_dynamite", DOWN).tick(30);
        assertTrue(gas.getPersistentData().m_128471_("hitBefore"));
        assertFalse(gas.inGround());
        assertTrue(gas.m_20186_() > 1.5);
        int fuse = gas.getTNTFuse();
        world.tick(10);
        // The hitBefore flag is set. Although the anti-gravity dynamite holds the gas dynamite
        // above 1.5 and out of the ground, its fuse drops by exactly 10 in 10 ticks.
        assertEquals(fuse - 10, gas.getTNTFuse());
    }
}
