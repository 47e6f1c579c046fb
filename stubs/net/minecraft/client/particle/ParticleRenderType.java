// Stand-in for Minecraft's ParticleRenderType: the sheet a particle is drawn from (the stand-in draws nothing).
package net.minecraft.client.particle;

public interface ParticleRenderType {
    /** The opaque particle sheet. */
    ParticleRenderType f_107430_ = new ParticleRenderType() {
    };
}
