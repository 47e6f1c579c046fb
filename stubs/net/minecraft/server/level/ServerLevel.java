// Stand-in for Minecraft's ServerLevel: posts the server tick's start, ticks its entities, then the tick's end; players, weather, particles sent to players, made as the client makes them.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    public boolean raining;
    public boolean thundering;

    public final ParticleEngine particleEngine = new ParticleEngine();

    public ServerLevel() {
        super(false);
    }

    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player && !player.m_213877_()) players.add(player);
        }
        return players;
    }

    public Iterable<Entity> m_8583_() {
        List<Entity> all = new ArrayList<>(entities);
        all.removeIf(Entity::m_213877_);
        return all;
    }

    /**
     * Ignores player, force and speed and always returns true; Minecraft sends only within range.
     */
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T particle, boolean force, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed) {
        recordParticles(particle, count, x, y, z, dx, dy, dz);
        return true;
    }

    /** Records the particles, and makes each one with its type's provider, as the client that they reach does. */
    @Override
    protected void recordParticles(ParticleOptions particle, int count, double x, double y, double z, double dx, double dy, double dz) {
        super.recordParticles(particle, count, x, y, z, dx, dy, dz);
        for (int i = 0; i < Math.max(count, 1); i++) particleEngine.m_107370_(particle, x, y, z, dx, dy, dz);
    }

    /**
     * Times ignored, unlike Minecraft, which keeps them.
     */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) entity.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
