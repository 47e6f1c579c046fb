/*
 * Applies a freezing blast when the primed TNT explodes. On a server level, every living entity in
 * a cube around the TNT gets two mob effects and 10 damage. A sound then plays, and a spherical
 * pass of radius 25 swaps matching blocks for FROZEN_* registry blocks or vanilla blocks. Blocks
 * closer than 22 are all converted, while those in the outer shell are converted on a coin flip.
 * During the fuse, explosionTick repeats a quieter sound every 20 fuse ticks.
 */
package valmevex.tnteffects;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.explosions.ImprovedExplosion;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import valmevex.registry.BlockRegistry;

public class EndothermicTNTEffect extends PrimedTNTEffect {
 
	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		if(entity.getLevel() instanceof ServerLevel) {
			// The box spans 26 blocks each way, a 52-wide cube that reaches past the block sphere
			// of radius 25. For a TNT at (0, 64, 0), entities from (-26, 38, -26) to (26, 90, 26)
			// are hit, including those in the corners outside the sphere.
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-26, -26, -26), entity.getPos().m_82520_(26, 26,26)));
			for(LivingEntity lent : list) {
				// A duration of 600 ticks is 30 seconds at 20 ticks per second. Amplifier 3 is
				// level IV, and amplifier 2 on the next line is level III.
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19597_,600,3));
				lent.m_7292_(new MobEffectInstance(MobEffects.f_19613_,600,2));
				lent.m_6469_(entity.getLevel().m_269111_().m_269109_(), 10f);
			}
		}
		// This sound plays outside the ServerLevel check, at volume 8 and pitch 0.5.
		entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11983_, SoundSource.BLOCKS, 8.0f, 0.5f);
		// The callback runs once for each block in the sphere and receives its distance from the
		// centre. That distance picks the inner or outer rule.
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 25, new IForEachBlockExplosionEffect() {

			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				
				// Blocks under 22 blocks away are all checked. Blocks from 22 to the 25 radius
				// fall to the randomized shell branch below.
				if(distance < 22) {
					// Only solid states, water, fire and lava are converted. The first matching
					// branch wins, so a block that is in a tag and also listed earlier takes the
					// earlier mapping.
					if(state.m_280296_() || state.m_60713_(Blocks.f_49990_) || state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_49991_)) {
						if(state.m_60713_(Blocks.f_50440_)){
							level.m_46597_(pos, BlockRegistry.FROZEN_GRASS_BLOCK.get().m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))){
							level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))){
							level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
						}else if(state.m_60713_(Blocks.f_50493_)){
							level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
						}else if(state.m_60713_(Blocks.f_50546_)){
							level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
						}else if(state.m_60713_(Blocks.f_49990_)){
							level.m_46597_(pos, Blocks.f_50354_.m_49966_());
						}else if(state.m_60713_(Blocks.f_50083_)){
							level.m_46597_(pos, Blocks.f_50016_.m_49966_());
						}else if(state.m_60713_(Blocks.f_49991_)){
							level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))){
							level.m_46597_(pos, Blocks.f_50127_.m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))){
							level.m_46597_(pos, BlockRegistry.FROZEN_LOG.get().m_49966_());
						}else if(state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 25){
							level.m_46597_(pos, Blocks.f_50126_.m_49966_());
						}
					}
				}else {
					// Outer shell: only about half of the blocks are frozen
					if(Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2){
						// This mapping chain matches the inner-sphere chain exactly. Any change to
						// one must be mirrored in the other, or the shell will freeze differently
						// from the core.
						if(state.m_280296_() || state.m_60713_(Blocks.f_49990_) || state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_49991_)) {
							if(state.m_60713_(Blocks.f_50440_)){
								level.m_46597_(pos, BlockRegistry.FROZEN_GRASS_BLOCK.get().m_49966_());
							}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))){
								level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
							}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))){
								level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
							}else if(state.m_60713_(Blocks.f_50493_)){
								level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
							}else if(state.m_60713_(Blocks.f_50546_)){
								level.m_46597_(pos, BlockRegistry.FROZEN_DIRT.get().m_49966_());
							}else if(state.m_60713_(Blocks.f_49990_)){
								level.m_46597_(pos, Blocks.f_50354_.m_49966_());
							}else if(state.m_60713_(Blocks.f_50083_)){
								level.m_46597_(pos, Blocks.f_50016_.m_49966_());
							}else if(state.m_60713_(Blocks.f_49991_)){
								level.m_46597_(pos, BlockRegistry.FROZEN_STONE.get().m_49966_());
							}else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))){
								level.m_46597_(pos, Blocks.f_50127_.m_49966_());
							}else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))){
								level.m_46597_(pos, BlockRegistry.FROZEN_LOG.get().m_49966_());
							}else if(state.getExplosionResistance(level, pos, ImprovedExplosion.dummyExplosion(entity.getLevel())) <= 25){
								level.m_46597_(pos, Blocks.f_50126_.m_49966_());
							}
						}
					}
				}
			}
			
		});
	}
	
	@Override
	public void explosionTick(IExplosiveEntity entity) {
		if(!entity.getLevel().f_46443_) {
			// The sound fires whenever the remaining fuse is a multiple of 20. With the default
			// fuse of 160, that is at 160, 140, …, 20.
			if(entity.getTNTFuse() % 20 == 0) {
				entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11983_, SoundSource.BLOCKS, 3.0f, 1.0f);
			}
		}
	}
	
	@Override
	public boolean playsSound() {
		// Returns false, and the effect supplies its own sounds from explosionTick and
		// serverExplosion.
		return false;
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.ENDOTHERMIC_TNT.get();
	}
	
	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// The fuse is 160 ticks, eight seconds at 20 ticks per second.
		return 160;
	}

}
