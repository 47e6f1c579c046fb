/*
 * Applies a heating blast when the primed TNT explodes, built like the endothermic effect with
 * different results. On a server level, each living entity in a 52-wide cube around the TNT
 * receives a call with 20 and takes 13 damage. A radius-25 spherical pass then turns blocks into
 * vanilla replacements picked by block or tag. Blocks closer than 22 are all processed, and the
 * outer shell is processed on a coin flip. explosionTick repeats a quieter sound every 20 fuse
 * ticks.
 */
package valmevex.tnteffects;

import java.util.List;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import valmevex.registry.BlockRegistry;

public class ExothermicTNTEffect extends PrimedTNTEffect {
 
	@Override
	public void serverExplosion(IExplosiveEntity entity) {
		if(entity.getLevel() instanceof ServerLevel) {
			// The cube reaches 26 blocks from the TNT on each axis, one block past the radius of
			// the block sphere.
			List<LivingEntity> list = entity.getLevel().m_45976_(LivingEntity.class, new AABB(entity.getPos().m_82520_(-26, -26, -26), entity.getPos().m_82520_(26, 26,26)));
			for(LivingEntity lent : list) {
				lent.m_20254_(20);
				lent.m_6469_(entity.getLevel().m_269111_().m_269387_(), 13f);
			}
		}
		// This sound plays even when the level is not a ServerLevel.
		entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11874_, SoundSource.BLOCKS, 8.0f, 0.5f);
		ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 25, new IForEachBlockExplosionEffect() {

			@Override
			public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
				
				if(distance < 22) {
					// The first matching branch wins, so a block carried by several of these tags
					// takes the earliest mapping. A block matching none is left unchanged, because
					// there is no resistance-based fallback as there is in the endothermic effect.
					if(state.m_60713_(Blocks.f_50440_)){
						level.m_46597_(pos, Blocks.f_50546_.m_49966_());
					}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))){
						level.m_46597_(pos, Blocks.f_49991_.m_49966_());
					}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))){
						level.m_46597_(pos, Blocks.f_49991_.m_49966_());
					}else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:sword_efficient")))){
						level.m_46597_(pos, Blocks.f_50083_.m_49966_());
					}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:sand")))){
	                	level.m_46597_(pos, Blocks.f_50058_.m_49966_());
	                }else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
	                	level.m_46597_(pos, Blocks.f_50353_.m_49966_());
	                }else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:planks")))) {
	                	level.m_46597_(pos, Blocks.f_50083_.m_49966_());
	                }else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
	                {
	                	level.m_46597_(pos, Blocks.f_50083_.m_49966_());
	                }
				}else {
					// Outer shell: only about half of the blocks are heated
					if(Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2){
						// This chain duplicates the inner-sphere chain and must be kept in step
						// with it.
						if(state.m_60713_(Blocks.f_50440_)){
							level.m_46597_(pos, Blocks.f_50546_.m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:stone")))){
							level.m_46597_(pos, Blocks.f_49991_.m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))){
							level.m_46597_(pos, Blocks.f_49991_.m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:sword_efficient")))){
							level.m_46597_(pos, Blocks.f_50083_.m_49966_());
						}else if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:sand")))){
		                	level.m_46597_(pos, Blocks.f_50058_.m_49966_());
		                }else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
		                	level.m_46597_(pos, Blocks.f_50353_.m_49966_());
		                }else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:planks")))) {
		                	level.m_46597_(pos, Blocks.f_50083_.m_49966_());
		                }else if(state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
		                {
		                	level.m_46597_(pos, Blocks.f_50083_.m_49966_());
		                }
					}
				}
			}
			
		});
	}
	
	@Override
	public void explosionTick(IExplosiveEntity entity) {
		if(!entity.getLevel().f_46443_) {
			// With the default 160-tick fuse, this fires at fuse values 160, 140, …, 20.
			if(entity.getTNTFuse() % 20 == 0) {
				entity.getLevel().m_5594_(null, toBlockPos(entity.getPos()), SoundEvents.f_11874_, SoundSource.BLOCKS, 3.0f, 1.0f);
			}
		}
	}
	
	@Override
	public boolean playsSound() {
		// Returns false, and sounds come from this class's own calls instead.
		return false;
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.EXOTHERMIC_TNT.get();
	}
	
	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// 160 ticks is eight seconds.
		return 160;
	}

}
