// Stand-in for Minecraft's Level: a fixed loaded box of blocks (air elsewhere, which cannot be set), the entities
// in it, and a record of the sounds, particles and chat messages since the record was last read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements BlockGetter {
    public static final int MIN_XZ = -50, MAX_XZ = 50, MIN_Y = -64, MAX_Y = 127;

    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final DamageSources damageSources = new DamageSources(registryAccess);
    public final Map<String, Integer> sounds = new TreeMap<>();
    public final Map<String, Integer> particles = new TreeMap<>();
    public final List<String> messages = new ArrayList<>();

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public static boolean isLoaded(BlockPos pos) {
        return pos.m_123341_() >= MIN_XZ && pos.m_123341_() <= MAX_XZ && pos.m_123343_() >= MIN_XZ && pos.m_123343_() <= MAX_XZ
                && pos.m_123342_() >= MIN_Y && pos.m_123342_() <= MAX_Y;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public Map<BlockPos, BlockState> blocks() {
        return blocks;
    }

    /**
     * The flags are ignored and no neighbour updates follow, unlike the game, where the flags
     * choose block updates and client sync; outside the fixed box, and for any non-air state
     * there, the call fails.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!isLoaded(pos)) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** One above the highest block the level can hold. */
    public int m_151558_() {
        // Fixed at 128 here, while in the game the build height comes from the dimension type,
        // which is 320 for the overworld.
        return MAX_Y + 1;
    }

    public int m_141937_() {
        return MIN_Y;
    }

    /** The height just above the topmost non-air block of the column. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = MAX_Y; y >= MIN_Y; y--) {
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        }
        return MIN_Y;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && !entity.m_213877_() && entity.m_20191_().m_82381_(box)) found.add(entity);
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : m_45933_(null, box)) {
            if (type.isInstance(entity)) found.add(type.cast(entity));
        }
        return found;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.merge(sound.m_11660_().toString(), 1, Integer::sum);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.merge(sound.m_11660_().toString(), 1, Integer::sum);
    }

    /**
     * Every call is counted under the particle's id, while the game's server-side level draws
     * nothing for these calls and only the client shows them.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        recordParticles(particle, 1, x, y, z, dx, dy, dz);
    }

    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        recordParticles(particle, 1, x, y, z, dx, dy, dz);
    }

    protected void recordParticles(ParticleOptions particle, int count, double x, double y, double z, double dx, double dy, double dz) {
        particles.merge(ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()).toString(), count, Integer::sum);
    }
}
