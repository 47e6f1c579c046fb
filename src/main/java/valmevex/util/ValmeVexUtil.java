/*
 * Two static helpers work on a ServerLevel and share no state, so they can be called in any order.
 * getY scans one column of blocks from top to bottom and reports the first height whose block
 * fails the m_60795_ test. setOpposite looks up the block of a given state in a fixed table of
 * partner blocks and writes the partner into the level at a position. Neither method reads the
 * other's result.
 */
package valmevex.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds only static methods and no fields, so it is never meant to carry per-instance data.
 */
public class ValmeVexUtil {

    // Height of the topmost non-air block in the column at pos, or -65536 if the column is empty.
    public static int getY(ServerLevel level, BlockPos pos){
        // The scan counts down from m_151558_ to m_141937_ inclusive, so the first hit is the
        // highest one; if the start value is already below the end value, the body never runs and
        // the fallback below is returned.
        for(int i = level.m_151558_(); i >= level.m_141937_(); i--) {
            // Builds a new position that keeps two coordinates of pos and puts the loop height i
            // in the middle argument, so only the column at pos is tested and pos itself is never
            // changed.
            if (!level.m_8055_(BlockPos.m_274561_(pos.m_123341_(), i, pos.m_123343_())).m_60795_()) {
                    // Returning inside the loop stops the scan at the first match, so blocks lower
                    // in the column are never read.
                    return i;
            }
        }
        // Integer.MIN_VALUE is -2^31, and dividing by 2^15 gives exactly -2^16 = -65536 with no
        // rounding; callers must check for this value, since it is a valid int rather than an
        // error.
        return Integer.MIN_VALUE / 32768;
    }

    // Replaces the block at pos with its counterpart; blocks without one are left unchanged.
    public static void setOpposite(ServerLevel level,BlockPos pos,BlockState state){
        // Only the state argument decides the branch; the block already in the level at pos is
        // never read, so the caller must pass the state that should be swapped. Branches are
        // tested top to bottom and only the first match writes. The new state always comes from
        // the partner's m_49966_, not from state, so no values held by state carry over.
        if(state.m_60713_(Blocks.f_49999_)){
            level.m_46597_(pos,Blocks.f_50050_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50050_)){
            level.m_46597_(pos,Blocks.f_49999_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50051_)){
            level.m_46597_(pos,Blocks.f_50000_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50000_)){
            level.m_46597_(pos,Blocks.f_50051_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50686_)){
            level.m_46597_(pos,Blocks.f_50692_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50692_)){
            level.m_46597_(pos,Blocks.f_50686_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50695_)){
            level.m_46597_(pos,Blocks.f_50451_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50451_)){
            level.m_46597_(pos,Blocks.f_50695_.m_49966_());
        }else if(state.m_60713_(Blocks.f_271115_)){
            level.m_46597_(pos,Blocks.f_271170_.m_49966_());
        }else if(state.m_60713_(Blocks.f_271170_)){
            level.m_46597_(pos,Blocks.f_271115_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50004_)){
            level.m_46597_(pos,Blocks.f_50055_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50055_)){
            level.m_46597_(pos,Blocks.f_50004_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50002_)){
            level.m_46597_(pos,Blocks.f_50053_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50053_)){
            level.m_46597_(pos,Blocks.f_50002_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50001_)){
            level.m_46597_(pos,Blocks.f_50052_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50052_)){
            level.m_46597_(pos,Blocks.f_50001_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50003_)){
            level.m_46597_(pos,Blocks.f_50054_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50054_)){
            level.m_46597_(pos,Blocks.f_50003_.m_49966_());
        }else if(state.m_60713_(Blocks.f_220832_)){
            level.m_46597_(pos,Blocks.f_220838_.m_49966_());
        }else if(state.m_60713_(Blocks.f_220838_)){
            level.m_46597_(pos,Blocks.f_220832_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50440_)){
            level.m_46597_(pos,Blocks.f_50069_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50069_)){
            level.m_46597_(pos,Blocks.f_50440_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50122_)){
            level.m_46597_(pos,Blocks.f_50228_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50228_)){
            level.m_46597_(pos,Blocks.f_50122_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50470_)){
            level.m_46597_(pos,Blocks.f_50652_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50652_)){
            level.m_46597_(pos,Blocks.f_50470_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50134_)){
            level.m_46597_(pos,Blocks.f_50259_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50259_)){
            level.m_46597_(pos,Blocks.f_50134_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50450_)){
            level.m_46597_(pos,Blocks.f_50126_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50126_)){
            level.m_46597_(pos,Blocks.f_50450_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50186_)){
            level.m_46597_(pos,Blocks.f_50133_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50133_)){
            level.m_46597_(pos,Blocks.f_50186_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50143_)){
            level.m_46597_(pos,Blocks.f_50186_.m_49966_());
        }else if(state.m_60713_(Blocks.f_49997_)){
            level.m_46597_(pos,Blocks.f_50089_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50089_)){
            level.m_46597_(pos,Blocks.f_49997_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50173_)){
            level.m_46597_(pos,Blocks.f_50059_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50059_)){
            level.m_46597_(pos,Blocks.f_50173_.m_49966_());
        }else if(state.m_60713_(Blocks.f_49996_)){
            level.m_46597_(pos,Blocks.f_49995_.m_49966_());
        }else if(state.m_60713_(Blocks.f_49995_)){
            level.m_46597_(pos,Blocks.f_49996_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152469_)){
            level.m_46597_(pos,Blocks.f_152474_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152474_)){
            level.m_46597_(pos,Blocks.f_152469_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152473_)){
            level.m_46597_(pos,Blocks.f_152472_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152472_)){
            level.m_46597_(pos,Blocks.f_152473_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152468_)){
            level.m_46597_(pos,Blocks.f_152467_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152467_)){
            level.m_46597_(pos,Blocks.f_152468_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50075_)){
            level.m_46597_(pos,Blocks.f_50074_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50074_)){
            level.m_46597_(pos,Blocks.f_50075_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50353_)){
            level.m_46597_(pos,Blocks.f_50090_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50090_)){
            level.m_46597_(pos,Blocks.f_50353_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50330_)){
            level.m_46597_(pos,Blocks.f_50060_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50060_)){
            level.m_46597_(pos,Blocks.f_50330_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152504_)){
            level.m_46597_(pos,Blocks.f_152501_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152501_)){
            level.m_46597_(pos,Blocks.f_152504_.m_49966_());
        }else if(state.m_60713_(Blocks.f_49992_)){
            level.m_46597_(pos,Blocks.f_50058_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50058_)){
            level.m_46597_(pos,Blocks.f_49992_.m_49966_());
        }else if(state.m_60713_(Blocks.f_49993_)){
            level.m_46597_(pos,Blocks.f_50058_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50091_)){
            level.m_46597_(pos,Blocks.f_50094_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50094_)){
            level.m_46597_(pos,Blocks.f_50091_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50078_)){
            level.m_46597_(pos,Blocks.f_50201_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50201_)){
            level.m_46597_(pos,Blocks.f_50078_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50265_)){
            level.m_46597_(pos,Blocks.f_50087_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50087_)){
            level.m_46597_(pos,Blocks.f_50265_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50681_)){
            level.m_46597_(pos,Blocks.f_50682_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50682_)){
            level.m_46597_(pos,Blocks.f_50681_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50374_)){
            level.m_46597_(pos,Blocks.f_50719_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50719_)){
            level.m_46597_(pos,Blocks.f_50374_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50577_)){
            level.m_46597_(pos,Blocks.f_50335_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50335_)){
            level.m_46597_(pos,Blocks.f_50577_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50093_)){
            level.m_46597_(pos,Blocks.f_152481_.m_49966_());
        }else if(state.m_60713_(Blocks.f_152481_)){
            level.m_46597_(pos,Blocks.f_50093_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50109_)){
            level.m_46597_(pos,Blocks.f_50041_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50041_)){
            level.m_46597_(pos,Blocks.f_50109_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50197_)){
            level.m_46597_(pos,Blocks.f_50443_.m_49966_());
        }else if(state.m_60713_(Blocks.f_50443_)){
            level.m_46597_(pos,Blocks.f_50197_.m_49966_());
        }
    }
}
