// Stand-in for Minecraft's FallingBlockEntity: a block that falls and is placed again where it lands.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.f_49992_.m_49966_();
    public boolean f_31943_ = true;

    public FallingBlockEntity(EntityType<FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    public BlockState m_31980_() {
        return blockState;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128365_("BlockState", NbtUtils.m_129202_(blockState));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        blockState = NbtUtils.m_247651_((CompoundTag) tag.m_128469_("BlockState"));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!onGround || m_20184_().f_82480_ > 0) return;
        BlockPos pos = m_20183_();
        // If that block is not air the falling block is lost, where Minecraft drops it as an item
        // while f_31943_ holds.
        if (m_9236_().m_8055_(pos).m_60795_()) m_9236_().m_46597_(pos, blockState);
        m_146870_();
    }
}
