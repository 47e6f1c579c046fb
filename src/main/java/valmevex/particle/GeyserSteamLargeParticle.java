/*
 * A particle type that adds nothing to ValmeVexParticle: its constructor passes every argument on,
 * and its Provider gives that constructor to the base provider as the factory.
 */
package valmevex.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class GeyserSteamLargeParticle extends ValmeVexParticle {
    protected GeyserSteamLargeParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites) {
        super(level, x, y, z, dx, dy, dz, sprites);
    }

    public static class Provider extends ValmeVexParticle.Provider {
        public Provider(SpriteSet sprites) {
            super(sprites, GeyserSteamLargeParticle::new);
        }
    }
}
