// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod spawns.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>(false));
    public static final SimpleParticleType f_123756_ = register("end_rod", new SimpleParticleType(false));
    public static final SimpleParticleType f_123761_ = register("falling_water", new SimpleParticleType(false));
    public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
    public static final SimpleParticleType f_123796_ = register("flame", new SimpleParticleType(false));

    private static <T extends ParticleType<?>> T register(String id, T type) {
        return ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
    }
}
