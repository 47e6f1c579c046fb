/*
 * Base for the mod's sprite particles and for the provider that builds them. Each subclass
 * supplies its constructor as a Factory, and Provider calls that factory with the sprite set it
 * was created with.
 */
package valmevex.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The mod's particles: each is drawn with a sprite picked from the set loaded for its type.
 */
public abstract class ValmeVexParticle extends TextureSheetParticle {
    protected ValmeVexParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites) {
        super(level, x, y, z, dx, dy, dz);
        this.m_108335_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        // None of the subclasses here override this, so every one of the mod's particles uses this
        // render type.
        return ParticleRenderType.f_107430_;
    }

    /**
     * Its signature matches the subclasses' constructors, so a constructor reference such as
     * CloudParticle::new fits it.
     */
    public interface Factory {
        Particle create(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites);
    }

    /** Makes the particles of one type from the sprite set it is given. */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final Factory factory;

        public Provider(SpriteSet sprites, Factory factory) {
            this.sprites = sprites;
            this.factory = factory;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // The particle type argument is not used: which particle gets built depends only on
            // the factory, and every call receives the same sprite set.
            return factory.create(level, x, y, z, dx, dy, dz, sprites);
        }
    }
}
