/*
 * Registers client-side particle providers. The class subscribes on the mod event bus for the
 * client distribution only. When the particle-provider registration event fires, each particle
 * type held in ValmeVexParticles is paired with the Provider constructor of its matching particle
 * class. Each type's registry object is resolved with get() while the event runs, so the types
 * must already be registered by then.
 */
package valmevex;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import valmevex.particle.BlueConfettiParticle;
import valmevex.particle.CloudParticle;
import valmevex.particle.GeyserSteamLargeParticle;
import valmevex.particle.GeyserSteamSmallParticle;
import valmevex.particle.GreenConfettiParticle;
import valmevex.particle.OneParticle;
import valmevex.particle.PurpleConfettiParticle;
import valmevex.particle.RedConfettiParticle;
import valmevex.particle.ValmeVexParticles;
import valmevex.particle.YellowConfettiParticle;
import valmevex.particle.ZeroParticle;

/**
 * With value set to Dist.CLIENT, this subscription is made only on the client, so these
 * rendering-only providers are not wired up on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ValmeVexEvents {
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // registerSpriteSet takes the type and a factory that builds the provider from the type's
        // sprite set, which is why a constructor reference is enough here.
        event.registerSpriteSet(ValmeVexParticles.BLUE_CONFETTI.get(), BlueConfettiParticle.Provider::new);
        event.registerSpriteSet(ValmeVexParticles.RED_CONFETTI.get(), RedConfettiParticle.Provider::new);
        event.registerSpriteSet(ValmeVexParticles.GREEN_CONFETTI.get(), GreenConfettiParticle.Provider::new);
        event.registerSpriteSet(ValmeVexParticles.YELLOW_CONFETTI.get(), YellowConfettiParticle.Provider::new);
        event.registerSpriteSet(ValmeVexParticles.PURPLE_CONFETTI.get(), PurpleConfettiParticle.Provider::new);

        event.registerSpriteSet(ValmeVexParticles.ZERO.get(), ZeroParticle.Provider::new);
        event.registerSpriteSet(ValmeVexParticles.ONE.get(), OneParticle.Provider::new);

        event.registerSpriteSet(ValmeVexParticles.GEYSER_STEAM_LARGE.get(), GeyserSteamLargeParticle.Provider::new);
        event.registerSpriteSet(ValmeVexParticles.GEYSER_STEAM_SMALL.get(), GeyserSteamSmallParticle.Provider::new);
        event.registerSpriteSet(ValmeVexParticles.CLOUD.get(), CloudParticle.Provider::new);
    }
}
