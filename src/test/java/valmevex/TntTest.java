/*
 * Runs one TNT kind per test through TestWorld and checks its effect where it should change. It
 * reads block ids at probe positions, counts of blocks, entities, sounds and particles, and the
 * player's health, effects and values such as m_20186_. Many tests tick to one tick before a
 * change, assert nothing happened, then tick once more, which pins the exact tick. Floor-wide
 * checks compare against 61 * 61, the stone layer TestWorld lays from -30 to 30.
 */
package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.entity.PrimedLTNT;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import valmevex.particle.YellowConfettiParticle;

/** Each TNT block: placed at 0 1 0 on the stone floor, lit by the player at 5.5 1 5.5, and ticked past its fuse. */
class TntTest {
    /**
     * This is a new world per test method under JUnit's default lifecycle, so ticks and blocks
     * never carry over.
     */
    private final TestWorld world = new TestWorld();

    @Test
    void sillyTntLightsAnotherTntOfTheList() {
        world.light("silly_tnt");
        // Everything but the player counts. The silly TNT must therefore leave exactly one primed
        // entity, and it must not carry the silly id.
        List<String> primed = world.game.entities().keySet().stream().filter(id -> !id.equals("minecraft:player")).toList();
        assertEquals(1, primed.size());
        assertNotEquals("valmevex:silly_tnt", primed.get(0));
    }

    @Test
    void empClearsAffectedBlocksWithin30AtItsFuse() {
        // These are probes at distances from 0 1 0. The lamp at 10 and the wire at 29 must be
        // removed. The lamp at 32 lies past the reach of 30 and must stay.
        world.set(10, 1, 0, "minecraft:redstone_lamp").set(0, 1, 29, "minecraft:redstone_wire").set(0, 1, 32, "minecraft:redstone_lamp");
        world.light("emp_tnt").tick(159);
        assertEquals(1, world.entities("valmevex:emp_tnt"));
        // The TNT is still there after 159 ticks and gone after 160, which fixes the fuse at 160
        // ticks from ignition.
        world.tick(1);
        assertEquals(0, world.entities("valmevex:emp_tnt"));
        assertEquals("minecraft:air", world.block(10, 1, 0));
        assertEquals("minecraft:air", world.block(0, 1, 29));
        assertEquals("minecraft:redstone_lamp", world.block(0, 1, 32));
        // The floor stays whole, so the EMP clears only the affected blocks and leaves plain stone
        // alone.
        assertEquals(61 * 61, world.blocks("minecraft:stone"));
    }

    @Test
    void inversionSwapsWaterLavaAndOpposites() {
        world.set(3, 1, 0, "minecraft:water").set(4, 1, 0, "minecraft:lava").set(5, 1, 0, "minecraft:oak_log");
        world.light("inversion_tnt").tick(80);
        assertEquals("minecraft:lava", world.block(3, 1, 0));
        assertEquals("minecraft:water", world.block(4, 1, 0));
        assertEquals("minecraft:oak_leaves", world.block(5, 1, 0));
        // Floor stone 24 blocks out becomes grass_block, while stone 26 blocks out stays. This
        // bounds the inversion's reach on the floor between 24 and 26.
        assertEquals("minecraft:grass_block", world.block(0, 0, 24));
        assertEquals("minecraft:stone", world.block(0, 0, 26));
    }

    @Test
    void aSecondInversionSwapsBackWhatTheFirstSwapped() {
        // The first inversion turns the water into lava, as in the test above. The second, lit at
        // the same spot, must turn it back.
        world.set(3, 1, 0, "minecraft:water").light("inversion_tnt").tick(80);
        world.light("inversion_tnt").tick(80);
        assertEquals("minecraft:water", world.block(3, 1, 0));
    }

    @Test
    void antiGravityLiftsEntitiesFromFuse740() {
        world.light("anti_gravity_tnt").tick(200);
        // The player's m_20186_ must still read 1.0 after 200 ticks and exceed 2 after 300. This
        // puts the start of the lift between those ticks.
        assertEquals(1.0, world.game.player.m_20186_(), 1e-6);
        world.tick(100);
        assertTrue(world.game.player.m_20186_() > 2);
    }

    @Test
    void antimatterIsASize60Blast() {
        // After 460 ticks no floor stone may remain, and the player's m_21223_ must read 0.
        world.light("antimatter_tnt").tick(460);
        assertEquals(0, world.blocks("minecraft:stone"));
        assertEquals(0, world.game.player.m_21223_());
    }

    @Test
    void deforestationClearsLogsAndLeavesAsFarAsLoaded() {
        // The probes sit far off the 61-block floor, at heights 120 and -60, so clearing must
        // reach any loaded position. The planks are wood that is neither log nor leaves, and they
        // must survive.
        world.set(50, 120, 50, "minecraft:oak_log").set(-50, -60, -50, "minecraft:birch_leaves").set(3, 1, 0, "minecraft:oak_planks");
        world.light("deforestation").tick(280);
        assertEquals("minecraft:air", world.block(50, 120, 50));
        assertEquals("minecraft:air", world.block(-50, -60, -50));
        assertEquals("minecraft:oak_planks", world.block(3, 1, 0));
    }

    @Test
    void tntX20000IsAStrength600Blast() {
        // Obsidian 20 blocks out must be destroyed, while bedrock 9 above the TNT must stay.
        world.set(20, 1, 0, "minecraft:obsidian").set(0, 10, 0, "minecraft:bedrock");
        world.light("tnt_x20000").tick(480);
        assertEquals(0, world.blocks("minecraft:stone"));
        assertEquals("minecraft:air", world.block(20, 1, 0));
        assertEquals("minecraft:bedrock", world.block(0, 10, 0));
    }

    @Test
    void wormholeHoldsStillPullsAndSendsPlayersAway() {
        // The chain puts a log at -2 1 0 and lights the wormhole. It then moves the player to 0.5
        // 1 0.5 and throws timber dynamite straight down, ticks 2 for it to land, and sends the
        // player back to 5.5 1 5.5.
        world.set(-2, 1, 0, "minecraft:oak_log").light("wormhole_tnt").use("timber_dynamite", 90).tick(2).game.tp(5.5, 1, 5.5, 0, 0);
        world.tick(158);
        // This is 2 + 158 = 160 ticks after lighting, and the dynamite's item entity still exists.
        // One tick later it must be gone.
        assertEquals(1, world.entities("minecraft:item"));
        world.tick(1);
        assertEquals(0, world.entities("minecraft:item"));
        Entity wormhole = world.all("valmevex:wormhole_tnt").get(0);
        // m_82554_ between the player's and the wormhole's m_20182_ is kept as before. After 60
        // ticks it must exceed that by more than 20, while the wormhole's m_20186_ stays 1.0.
        double before = world.game.player.m_20182_().m_82554_(wormhole.m_20182_());
        world.tick(60);
        assertEquals(1.0, wormhole.m_20186_(), 1e-6);
        assertTrue(world.game.player.m_20182_().m_82554_(wormhole.m_20182_()) > before + 20);
    }

    @Test
    void sugarRushBlastsAndSpeedsUpLivingThingsWithin10() {
        // The player at 5.5 1 5.5 is roughly 7 to 8 blocks from the TNT, inside 10. After 80 ticks
        // the floor under the TNT must be air, and the player must have both effects.
        world.light("sugar_rush_tnt").tick(80);
        assertEquals("minecraft:air", world.block(0, 0, 0));
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:speed", "minecraft:jump_boost")));
    }

    @Test
    void skyflareRisesAndFiresRingsOf20EveryFiveTicks() {
        // No projectiles exist at tick 20. At tick 21 there must be 20 and one launch sound. At
        // tick 26, five ticks on, there must be a second launch sound, with the TNT's m_20186_
        // above 20.
        world.light("skyflare_tnt").tick(20);
        assertEquals(0, world.entities("valmevex:skyflare_projectile"));
        world.tick(1);
        assertEquals(20, world.entities("valmevex:skyflare_projectile"));
        assertEquals(1, world.sounds("minecraft:entity.firework_rocket.launch"));
        world.tick(5);
        assertEquals(2, world.sounds("minecraft:entity.firework_rocket.launch"));
        assertTrue(world.all("valmevex:skyflare_tnt").get(0).m_20186_() > 20);
    }

    @Test
    void waveThrowsSurfaceBlocksUpNearestFirst() {
        // At tick 81 the floor under the TNT is air, x 10 is still stone, and falling blocks
        // exist. Fifteen ticks later x 10 is air but x 16 is not, so nearer blocks go first.
        world.light("wave_tnt").tick(81);
        assertEquals("minecraft:air", world.block(0, 0, 0));
        assertEquals("minecraft:stone", world.block(10, 0, 0));
        assertTrue(world.entities("minecraft:falling_block") > 0);
        world.tick(15);
        assertEquals("minecraft:air", world.block(10, 0, 0));
        assertEquals("minecraft:stone", world.block(16, 0, 0));
    }

    @Test
    void endermanJumpsAroundThenBlasts() {
        // After 100 ticks a teleport sound has played and m_20185_ no longer equals 0.5 exactly.
        // By tick 460 one dragon growl must have played and the TNT must be gone.
        world.light("enderman_tnt").tick(100);
        assertTrue(world.sounds("minecraft:entity.enderman.teleport") > 0);
        assertNotEquals(0.5, world.all("valmevex:enderman_tnt").get(0).m_20185_());
        world.tick(360);
        assertEquals(1, world.sounds("minecraft:entity.ender_dragon.growl"));
        assertEquals(0, world.entities("valmevex:enderman_tnt"));
    }

    @Test
    void anEffectWithoutItsOwnServerExplosionEndsWithTheSoundAlone() {
        // By tick 540 the colorful TNT is gone with exactly one generic explode sound. All 61 * 61
        // floor blocks are still stone, so its end breaks nothing.
        world.light("colorful_tnt").tick(540);
        assertEquals(0, world.entities("valmevex:colorful_tnt"));
        assertEquals(1, world.sounds("minecraft:entity.generic.explode"));
        assertEquals(61 * 61, world.blocks("minecraft:stone"));
    }

    @Test
    void colorfulSpawnsDustFrom440On() {
        // There is no dust through tick 100, and exactly 70 dust particles arrive on tick 101.
        world.light("colorful_tnt").tick(100);
        assertEquals(0, world.particles("minecraft:dust"));
        world.tick(1);
        assertEquals(70, world.particles("minecraft:dust"));
    }

    @Test
    void gasPoisonsAndHurtsLivingThingsEachTickFrom440On() {
        // From the 20 health the player starts with, seen in the compressing test, tick 101 takes
        // 2 to reach 18 with gas as the last damage. Tick 102 takes 2 more to reach 16.
        world.light("gas_tnt").tick(101);
        assertEquals(18, world.game.player.m_21223_());
        assertEquals("valmevex:gas", world.lastDamage(world.game.player));
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:poison", "minecraft:nausea", "minecraft:slowness")));
        world.tick(1);
        assertEquals(16, world.game.player.m_21223_());
    }

    @Test
    void tearGasBlindsLivingThingsFrom440On() {
        // There are no effects through tick 100. Blindness is compared as a one-element list, so
        // any extra effect at tick 101 fails.
        world.light("tear_gas_tnt").tick(100);
        assertTrue(world.effects(world.game.player).isEmpty());
        world.tick(1);
        assertEquals(List.of("minecraft:blindness"), world.effects(world.game.player));
    }

    @Test
    void girlfriendTntBringsAGirlfriendTamedByWhoeverLitIt() {
        // assertSame needs the very player object, not an equal one, as the result of m_269323_ on
        // the girlfriend entity.
        world.light("girlfriend_tnt").tick(80);
        assertSame(world.game.player, ((TamableAnimal) world.all("valmevex:girlfriend").get(0)).m_269323_());
    }

    @Test
    void glitchTurnsBlocksWithin15IntoPickaxeBlocks() {
        // Bedrock replaces one floor block, hence 61 * 61 - 1 stone at tick 100 before any change.
        world.set(3, 0, 0, "minecraft:bedrock").light("glitch_tnt").tick(100);
        assertEquals(61 * 61 - 1, world.blocks("minecraft:stone"));
        world.tick(240);
        // By tick 340 the square from -15 to 15 must hold more than three block ids while the
        // bedrock stays. The corner square from 20 to 30, at least 28 blocks out, must be all
        // stone.
        Set<String> floor = new HashSet<>(world.game.blocks(new int[] { -15, 0, -15, 15, 0, 15 }).keySet());
        assertTrue(floor.size() > 3, floor.toString());
        assertEquals("minecraft:bedrock", world.block(3, 0, 0));
        assertEquals(Set.of("minecraft:stone"), world.game.blocks(new int[] { 20, 0, 20, 30, 0, 30 }).keySet());
    }

    @Test
    void hotPotatoThrowsOut235HotPotatoesThatBurnTheirFuseOnlyOnceLanded() {
        // There are 235 potatoes at tick 160. Three ticks later both states must appear in the
        // set, and each potato's fuse is below 320 exactly when inGround is true.
        world.light("hot_potato_tnt").tick(160);
        assertEquals(235, world.entities("valmevex:hot_potato"));
        world.tick(3);
        Set<Boolean> landed = new HashSet<>();
        for (Entity entity : world.all("valmevex:hot_potato")) {
            LExplosiveProjectile potato = (LExplosiveProjectile) entity;
            landed.add(potato.inGround());
            assertEquals(potato.inGround(), potato.getTNTFuse() < 320);
        }
        assertEquals(Set.of(true, false), landed);
    }

    @Test
    void compressingPullsAndCrushesFrom240On() {
        // Health is a full 20 at tick 160 and lower by tick 180, with cramming as the last damage.
        // The pull therefore starts between those ticks.
        world.light("compressing_tnt").tick(160);
        assertEquals(20, world.game.player.m_21223_());
        world.tick(20);
        assertTrue(world.game.player.m_21223_() < 20);
        assertEquals("minecraft:cramming", world.lastDamage(world.game.player));
    }

    @Test
    void poisonousBlastsAndPoisonsWithin10() {
        // The floor under the TNT must be air, and the player 7 to 8 blocks away must carry poison
        // and nausea.
        world.light("poisonous_tnt").tick(80);
        assertEquals("minecraft:air", world.block(0, 0, 0));
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:poison", "minecraft:nausea")));
    }

    @Test
    void thunderstormRisesAndReleasesEightCloudsOfTheSameOwner() {
        // At tick 100 there must be eight cloud_tnt entities. Each has the player object itself as
        // owner and an m_20186_ above 25.
        world.light("thunderstorm_tnt").tick(100);
        List<Entity> clouds = world.all("valmevex:cloud_tnt");
        assertEquals(8, clouds.size());
        for (Entity cloud : clouds) {
            assertSame(world.game.player, ((PrimedLTNT) cloud).owner());
            assertTrue(cloud.m_20186_() > 25);
        }
    }

    @Test
    void cloudRisesThenHoversDroppingDropletsThatBlast() {
        // The cloud's m_20186_ is read at tick 101 and must exceed 40. After 300 more ticks it
        // must equal that reading within 1e-6, and more than 20 floor blocks must be gone.
        world.light("cloud_tnt").tick(101);
        Entity cloud = world.all("valmevex:cloud_tnt").get(0);
        double height = cloud.m_20186_();
        assertTrue(height > 40);
        world.tick(300);
        assertEquals(height, cloud.m_20186_(), 1e-6);
        assertTrue(world.blocks("minecraft:stone") < 61 * 61 - 20);
    }

    @Test
    void plasmaFillsWithin8ExceptWitherImmuneBlocks() {
        // Plasma must fill 0 5 0 and 8 1 0, which is 8 out, but not 9 1 0. Floor stone at 9 0 0,
        // about 9.06 from 0 1 0, must stay, and so must the bedrock inside the reach.
        world.set(2, 0, 0, "minecraft:bedrock").light("plasma_tnt").tick(160);
        assertEquals("valmevex:plasma", world.block(0, 5, 0));
        assertEquals("valmevex:plasma", world.block(8, 1, 0));
        assertEquals("minecraft:air", world.block(9, 1, 0));
        assertEquals("minecraft:bedrock", world.block(2, 0, 0));
        assertEquals("minecraft:stone", world.block(9, 0, 0));
    }

    @Test
    void timberDropsLogsAndClearsLeavesWithin25() {
        // The log and leaves at x 3 must be cleared. The log at x 26, one past 25, must stay.
        world.set(3, 1, 0, "minecraft:oak_log").set(3, 2, 0, "minecraft:oak_leaves").set(26, 1, 0, "minecraft:oak_log");
        world.light("timber_tnt").tick(80);
        assertEquals("minecraft:air", world.block(3, 1, 0));
        assertEquals("minecraft:air", world.block(3, 2, 0));
        assertEquals("minecraft:oak_log", world.block(26, 1, 0));
        // The first item entity's m_32055_ must print as 1 minecraft:oak_log, the drop of the x 3
        // log.
        assertEquals("1 minecraft:oak_log", ((ItemEntity) world.all("minecraft:item").get(0)).m_32055_().toString());
    }

    @Test
    void thermobaricFlamesThenBlastsWithFire14TicksAfterItsFuse() {
        // A second layer at y -1 makes the stone count 2 * 61 * 61 before the blast.
        world.game.fill(-30, -1, -30, 30, -1, 30, "minecraft:stone");
        // There are 650 flame particles by tick 160. At tick 173 all stone remains with one
        // explode sound. At tick 174, 14 after 160, there must be three explode sounds, more than
        // 10 stone lost, and fire placed.
        world.light("thermobaric_tnt").tick(160);
        assertEquals(650, world.particles("minecraft:flame"));
        world.tick(13);
        assertEquals(2 * 61 * 61, world.blocks("minecraft:stone"));
        assertEquals(1, world.sounds("minecraft:entity.generic.explode"));
        world.tick(1);
        assertEquals(3, world.sounds("minecraft:entity.generic.explode"));
        assertTrue(world.blocks("minecraft:stone") < 2 * 61 * 61 - 10, "stone " + world.blocks("minecraft:stone"));
        assertTrue(world.blocks("minecraft:fire") > 0);
    }

    @Test
    void anvilThrowsOut235Anvils() {
        // This is the same count of 235 thrown at tick 160 as the hot potato and rich tests.
        world.light("anvil_tnt").tick(160);
        assertEquals(235, world.entities("valmevex:anvil"));
    }

    @Test
    void birthdayPutsACakeSingsThenCelebratesIfTheCakeStays() {
        // At tick 160 a candle cake stands at 0 1 0. At tick 170 there is one birthday sound and
        // no cake entities yet. At tick 210 there are 35 cakes, air under the TNT, and 275 / 5 =
        // 55 yellow confetti particles.
        world.light("birthday_tnt").tick(160);
        assertEquals("minecraft:candle_cake", world.block(0, 1, 0));
        world.tick(10);
        assertEquals(1, world.sounds("valmevex:birthday"));
        assertEquals(0, world.entities("valmevex:cake"));
        world.tick(40);
        assertEquals(275, world.particles("valmevex:yellow_confetti") * 5);
        assertEquals(35, world.entities("valmevex:cake"));
        assertEquals("minecraft:air", world.block(0, 0, 0));
    }

    @Test
    void birthdayConfettiIsMadeByTheModsParticleClassThroughItsProvider() {
        // At tick 210 the count of YellowConfettiParticle objects in the engine's f_107430_ list
        // must equal the counted yellow_confetti particles. Each one must therefore have been
        // built as that class.
        world.light("birthday_tnt").tick(210);
        List<Particle> made = world.game.level.particleEngine.particles.get(ParticleRenderType.f_107430_);
        assertEquals(world.particles("valmevex:yellow_confetti"), made.stream().filter(YellowConfettiParticle.class::isInstance).count());
    }

    @Test
    void glowstoneBlastsScattersGlowstoneAndMakesLivingThingsGlow() {
        // There must be more than 10 glowstone blocks and air under the TNT, with glowing as the
        // player's only effect.
        world.light("glowstone_tnt").tick(80);
        assertTrue(world.blocks("minecraft:glowstone") > 10);
        assertEquals("minecraft:air", world.block(0, 0, 0));
        assertEquals(List.of("minecraft:glowing"), world.effects(world.game.player));
    }

    @Test
    void musicalPlaysNotesThenBlasts() {
        // In the first 20 ticks there must be exactly 4 harp, 2 basedrum and 1 bass notes. By tick
        // 700 more than 20 floor blocks must be gone.
        world.light("musical_tnt").tick(20);
        assertEquals(4, world.sounds("minecraft:block.note_block.harp"));
        assertEquals(2, world.sounds("minecraft:block.note_block.basedrum"));
        assertEquals(1, world.sounds("minecraft:block.note_block.bass"));
        world.tick(680);
        assertTrue(world.blocks("minecraft:stone") < 61 * 61 - 20, "stone " + world.blocks("minecraft:stone"));
    }

    @Test
    void geyserHoldsStillSteamsAndBursts() {
        // There is no large steam through tick 100 and exactly 300 particles by tick 400.
        // Splashing, lost floor stone and more than 10 water blocks must also appear.
        world.light("geyser_tnt").tick(100);
        assertEquals(0, world.particles("valmevex:geyser_steam_large"));
        world.tick(300);
        assertEquals(300, world.particles("valmevex:geyser_steam_large"));
        assertTrue(world.sounds("minecraft:entity.generic.splash") > 0);
        assertTrue(world.blocks("minecraft:stone") < 61 * 61);
        assertTrue(world.blocks("minecraft:water") > 10);
    }

    @Test
    void richThrowsOut235DiamondBlocksThatLeaveTheFloorWhole() {
        // There are 235 blocks thrown at tick 160 and fewer by tick 260. All 61 * 61 floor blocks
        // remain stone, so their landing breaks no floor.
        world.light("rich_tnt").tick(160);
        assertEquals(235, world.entities("valmevex:diamond_block"));
        world.tick(100);
        assertTrue(world.entities("valmevex:diamond_block") < 235);
        assertEquals(61 * 61, world.blocks("minecraft:stone"));
    }

    @Test
    void orangeRisesAndThrowsOrangesWithoutABlastOfItsOwn() {
        // There are no oranges at tick 80. At tick 100 there are five eat sounds, with the TNT's
        // m_20186_ above 5. By tick 260 the TNT is gone and the floor is whole.
        world.light("orange_tnt").tick(80);
        assertEquals(0, world.entities("valmevex:orange"));
        world.tick(20);
        assertEquals(5, world.sounds("minecraft:entity.generic.eat"));
        assertTrue(world.all("valmevex:orange_tnt").get(0).m_20186_() > 5);
        world.tick(160);
        assertEquals(0, world.entities("valmevex:orange_tnt"));
        assertEquals(61 * 61, world.blocks("minecraft:stone"));
    }

    @Test
    void ramBusterExplodesEveryLoadedBlockUpToResistance100() {
        // Vanilla water has blast resistance 100 and obsidian 1200, so water at 4 1 0 must go and
        // obsidian at 3 1 0 must stay. The dirt at -50 127 50, off the floor, checks reach.
        world.set(-50, 127, 50, "minecraft:dirt").set(3, 1, 0, "minecraft:obsidian").set(4, 1, 0, "minecraft:water");
        world.light("ram_buster").tick(2000);
        assertEquals(0, world.blocks("minecraft:stone"));
        assertEquals("minecraft:air", world.block(-50, 127, 50));
        assertEquals("minecraft:air", world.block(4, 1, 0));
        assertEquals("minecraft:obsidian", world.block(3, 1, 0));
    }

    @Test
    void exothermicBurnsHurtsAndHeatsBlocks() {
        world.set(3, 1, 0, "minecraft:grass_block").set(4, 1, 0, "minecraft:oak_log").set(5, 1, 0, "minecraft:sand").set(6, 1, 0, "minecraft:oak_leaves");
        world.light("exothermic_tnt").tick(160);
        // Health ends at 7 and m_20094_ must be positive. Grass, log, sand and leaves become
        // coarse dirt, coal block, glass and fire. Floor stone 21 out becomes lava while 26 out
        // stays.
        assertEquals(7, world.game.player.m_21223_());
        assertTrue(world.game.player.m_20094_() > 0);
        assertEquals("minecraft:coarse_dirt", world.block(3, 1, 0));
        assertEquals("minecraft:coal_block", world.block(4, 1, 0));
        assertEquals("minecraft:glass", world.block(5, 1, 0));
        assertEquals("minecraft:fire", world.block(6, 1, 0));
        assertEquals("minecraft:lava", world.block(0, 0, 21));
        assertEquals("minecraft:stone", world.block(0, 0, 26));
    }

    @Test
    void endothermicSlowsHurtsAndFreezesSolidBlocksWaterFireAndLava() {
        world.set(0, 1, 3, "minecraft:water").set(0, 1, 4, "minecraft:fire").set(0, 1, 5, "minecraft:lava");
        world.set(3, 1, 0, "minecraft:grass_block").set(4, 1, 0, "minecraft:oak_log").set(5, 1, 0, "minecraft:dirt").set(6, 1, 0, "minecraft:oak_leaves");
        world.set(7, 1, 0, "minecraft:glass").set(8, 1, 0, "minecraft:obsidian");
        world.light("endothermic_tnt").tick(160);
        assertEquals(10, world.game.player.m_21223_());
        assertTrue(world.effects(world.game.player).containsAll(List.of("minecraft:slowness", "minecraft:weakness")));
        assertEquals("valmevex:frozen_grass_block", world.block(3, 1, 0));
        assertEquals("valmevex:frozen_log", world.block(4, 1, 0));
        assertEquals("valmevex:frozen_dirt", world.block(5, 1, 0));
        assertEquals("minecraft:snow_block", world.block(6, 1, 0));
        assertEquals("minecraft:ice", world.block(7, 1, 0));
        assertEquals("minecraft:obsidian", world.block(8, 1, 0));
        // Water, fire and lava at z 3, 4 and 5 are compared as one list, so a single failure shows
        // all three results.
        assertEquals(List.of("minecraft:packed_ice", "minecraft:air", "valmevex:frozen_stone"), List.of(world.block(0, 1, 3), world.block(0, 1, 4), world.block(0, 1, 5)));
        assertEquals("valmevex:frozen_stone", world.block(0, 0, 21));
    }

    @Test
    void aBlastPrimesTntItReachesWithAShorterFuse() {
        // The EMP TNT 2 blocks from the poisonous blast is turned into a primed emp_tnt with a
        // fuse under 60, against the 160 its own ignition gives in the EMP test. It must be gone
        // 60 ticks later.
        world.set(2, 1, 0, "valmevex:emp_tnt").light("poisonous_tnt").tick(80);
        assertEquals("minecraft:air", world.block(2, 1, 0));
        PrimedLTNT primed = (PrimedLTNT) world.all("valmevex:emp_tnt").get(0);
        assertTrue(primed.getTNTFuse() < 60, "fuse " + primed.getTNTFuse());
        world.tick(60);
        assertEquals(0, world.entities("valmevex:emp_tnt"));
    }
}
