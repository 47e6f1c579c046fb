// Stand-in for Minecraft's Entity: position and motion, movement that stops on solid blocks, gravity, fire,
// and touching the blocks it stands on and in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private Vec3 motion = Vec3.f_82478_;
    private boolean noGravity;
    private boolean removed;
    private CompoundTag persistentData;
    protected boolean onGround;
    protected boolean collided;
    protected int remainingFireTicks;
    public int f_19797_;
    public boolean f_19864_;
    public float f_19857_;
    public float f_19858_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /**
     * Ignores partialTicks and gives the current position, unlike Minecraft, which interpolates
     * from the previous tick's position.
     */
    public Vec3 m_20318_(float partialTicks) {
        return m_20182_();
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public void m_246865_(Vec3 add) {
        m_20256_(motion.m_82520_(add.f_82479_, add.f_82480_, add.f_82481_));
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public AABB m_20191_() {
        double half = type.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * Always false here, unlike Minecraft, which also reports removed entities and the
     * invulnerable flag.
     */
    public boolean m_6673_(DamageSource source) {
        return false;
    }

    public InteractionResult m_7111_(Player player, Vec3 location, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_7378_(tag);
    }

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected double gravity() {
        return 0.04;
    }

    public void m_8119_() {
        f_19797_++;
        if (!noGravity) motion = motion.m_82520_(0, -gravity(), 0);
        move(motion);
        motion = motion.m_82490_(0.98);
        if (onGround) motion = new Vec3(motion.f_82479_ * 0.7, motion.f_82480_, motion.f_82481_ * 0.7);
        if (remainingFireTicks > 0) remainingFireTicks--;
        BlockPos below = BlockPos.m_274561_(x, y - 0.01, z);
        if (onGround) level.m_8055_(below).m_60734_().m_141947_(level, below, level.m_8055_(below), this);
        BlockPos inside = m_20183_();
        BlockState state = level.m_8055_(inside);
        state.m_60734_().m_7892_(state, level, inside, this);
    }

    /** Moves by the vector in short steps; a solid block in the way stops that part of the motion. */
    protected void move(Vec3 by) {
        int steps = (int) Math.ceil(Math.max(Math.abs(by.f_82479_), Math.max(Math.abs(by.f_82480_), Math.abs(by.f_82481_))) / 0.5);
        double dx = by.f_82479_, dy = by.f_82480_, dz = by.f_82481_;
        collided = false;
        for (int i = 0; i < steps; i++) {
            if (dy != 0) {
                double ny = y + dy / steps;
                if (solidAt(x, ny, z)) {
                    y = dy < 0 ? Math.floor(ny) + 1 : Math.floor(ny) - 0.001;
                    dy = 0;
                    collided = true;
                } else y = ny;
            }
            if (dx != 0) {
                if (solidAt(x + dx / steps, y, z)) {
                    dx = 0;
                    collided = true;
                } else x += dx / steps;
            }
            if (dz != 0) {
                if (solidAt(x, y, z + dz / steps)) {
                    dz = 0;
                    collided = true;
                } else z += dz / steps;
            }
        }
        motion = new Vec3(dx == 0 ? 0 : motion.f_82479_, dy == 0 ? 0 : motion.f_82480_, dz == 0 ? 0 : motion.f_82481_);
        onGround = solidAt(x, y - 0.01, z);
    }

    /**
     * Tests one point and only whether its block collides at all, unlike Minecraft, which tests
     * the bounding box against each block's collision shape.
     */
    protected boolean solidAt(double x, double y, double z) {
        return level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().properties.hasCollision;
    }
}
