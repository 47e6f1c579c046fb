/*
 * Declares a deferred register for particle types under the valmevex namespace. When register is
 * called, it hooks the register to the given event bus and adds ten simple particle types, storing
 * each handle in a public static field. The fields stay null until register runs, so other code
 * must read them only afterwards and call get only once registration has happened.
 */
package valmevex.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ValmeVexParticles
{
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "valmevex");

    public static RegistryObject<SimpleParticleType> BLUE_CONFETTI;
    public static RegistryObject<SimpleParticleType> GREEN_CONFETTI;
    public static RegistryObject<SimpleParticleType> RED_CONFETTI;
    public static RegistryObject<SimpleParticleType> YELLOW_CONFETTI;
    public static RegistryObject<SimpleParticleType> PURPLE_CONFETTI;
    public static RegistryObject<SimpleParticleType> ZERO;
    public static RegistryObject<SimpleParticleType> ONE;
    public static RegistryObject<SimpleParticleType> GEYSER_STEAM_LARGE;
    public static RegistryObject<SimpleParticleType> GEYSER_STEAM_SMALL;
    public static RegistryObject<SimpleParticleType> CLOUD;

    public static void register(IEventBus eventBus) {
        // Entries added to this register are only created when the registry event fires. Adding
        // them after this bus hookup still works as long as register runs before that event.
        PARTICLE_TYPES.register(eventBus);

        // Every type here passes true to the SimpleParticleType constructor, which sets its
        // override-limiter flag.
        BLUE_CONFETTI = PARTICLE_TYPES.register("blue_confetti", () -> new SimpleParticleType(true));
        GREEN_CONFETTI = PARTICLE_TYPES.register("green_confetti", () -> new SimpleParticleType(true));
        RED_CONFETTI = PARTICLE_TYPES.register("red_confetti", () -> new SimpleParticleType(true));
        YELLOW_CONFETTI = PARTICLE_TYPES.register("yellow_confetti", () -> new SimpleParticleType(true));
        PURPLE_CONFETTI = PARTICLE_TYPES.register("purple_confetti", () -> new SimpleParticleType(true));

        ZERO = PARTICLE_TYPES.register("zero", () -> new SimpleParticleType(true));
        ONE = PARTICLE_TYPES.register("one", () -> new SimpleParticleType(true));

        GEYSER_STEAM_LARGE = PARTICLE_TYPES.register("geyser_steam_large", () -> new SimpleParticleType(true));
        GEYSER_STEAM_SMALL = PARTICLE_TYPES.register("geyser_steam_small", () -> new SimpleParticleType(true));

        CLOUD = PARTICLE_TYPES.register("cloud", () -> new SimpleParticleType(true));
    }
}
