/*
 * Randomizes the terrain around the primed TNT while its fuse burns. From a fuse of 240 downward,
 * each tick may spawn a ZERO or ONE particle up to 15 blocks away. Each tick also runs a radius-15
 * spherical pass in which an eligible block has a 1-in-155 chance to be replaced by a random
 * pickaxe-mineable block. Because the pass repeats every tick, replacements build up over the
 * final stretch of the fuse.
 */
package valmevex.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.BlockRegistry;

public class GlitchTNTEffect extends PrimedTNTEffect {

	/**
	 * The two tag keys are created once per instance and reused by every tick's callback.
	 */
	TagKey<Block> witherImmuneTag = BlockTags.create(new ResourceLocation("minecraft:wither_immune"));
	TagKey<Block> mineablePickaxeTag = BlockTags.create(new ResourceLocation("minecraft:mineable/pickaxe"));
	
	@Override
	public void explosionTick(IExplosiveEntity entity) {
		// A single random source is created per tick and shared by the particle rolls and the
		// block callback.
		RandomSource randomSource = RandomSource.m_216327_();
		if(entity.getTNTFuse() <= 240) {
			// About half of the ticks spawn a particle, and those are split evenly between ZERO
			// and ONE.
			if(Mth.m_216271_(randomSource, 1, 2) == 2) {
				if(Mth.m_216271_(randomSource, 1, 2) == 2) {
					entity.getLevel().m_6493_(ValmeVexParticles.ZERO.get(), true, entity.x() + 15d * Math.random() - 15d * Math.random(), entity.y() + 15d * Math.random() - 15d * Math.random(), entity.z() + 15d * Math.random() - 15d * Math.random(), 0d, 0d, 0d);
				}else {
					entity.getLevel().m_6493_(ValmeVexParticles.ONE.get(), true, entity.x() + 15d * Math.random() - 15d * Math.random(), entity.y() + 15d * Math.random() - 15d * Math.random(), entity.z() + 15d * Math.random() - 15d * Math.random(), 0d, 0d, 0d);
				}
			}
			ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 15, new IForEachBlockExplosionEffect() {

				@Override
				public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
					// Blocks in the wither_immune tag are never touched. The two further state and
					// level checks must also pass.
					if(!state.m_204336_(witherImmuneTag) && !state.m_60795_() && !level.m_5776_()) {
						// Rarely swap the block for a random pickaxe-mineable one
						if(Mth.m_216271_(randomSource, 1, 155) == 155) {
							// If the tag yields no element, the result falls back to the default
							// state of Blocks.f_50016_.
							BlockState randomBlockState = ForgeRegistries.BLOCKS.tags().getTag(mineablePickaxeTag).getRandomElement(randomSource).orElse(Blocks.f_50016_).m_49966_();
							// A chosen block that equals Blocks.f_49990_ or has the f_61362_
							// property is discarded. The original block stays, and nothing is
							// rerolled.
							if(!randomBlockState.m_60734_().equals(Blocks.f_49990_) && !randomBlockState.m_61138_(BlockStateProperties.f_61362_)) {
								level.m_46597_(pos, randomBlockState);
							}
						}
					}
				}
				
			});
		}
	}
	
	@Override
	public Block getBlock() {
		return BlockRegistry.GLITCH_TNT.get();
	}
	
	@Override
	public int getDefaultFuse(IExplosiveEntity ent) {
		// The default fuse of 340 gives 100 ticks before the effect starts at 240.
		return 340;
	}

}
