/*
 * Runs a thrown projectile that does not explode on impact. Once baseTick sees it in the ground,
 * it stores a hitBefore flag in the projectile's persistent data. From then on, every tick runs
 * explosionTick and lowers the fuse by one, and the tick that reads a fuse of 0 calls destroy().
 * While the projectile is actually in the ground, explosionTick may emit a ZERO or ONE particle
 * and walks a size-8 area around it, where a block is occasionally replaced by a random member of
 * mineablePickaxeTag.
 */
package valmevex.tnteffects.projectile;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ExplosionHelper;
import luckytntlib.util.explosions.IForEachBlockExplosionEffect;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.ItemRegistry;

public class GlitchDynamiteEffect extends PrimedTNTEffect {

	/**
	 * Blocks in this tag are skipped by the per-block replacement in explosionTick.
	 */
	TagKey<Block> witherImmuneTag = BlockTags.create(new ResourceLocation("minecraft:wither_immune"));
	/**
	 * Pool that replacement states are drawn from; the draw is repeated for each block that passes
	 * the 1-to-155 check.
	 */
	TagKey<Block> mineablePickaxeTag = BlockTags.create(new ResourceLocation("minecraft:mineable/pickaxe"));
	
	public boolean explodesOnImpact() {
		return false;
	}

	/**
	 * baseTick counts this down only on ticks after the first landing, so the 120 is in-ground
	 * time, not flight time.
	 */
	public int getDefaultFuse(IExplosiveEntity entity) {
		return 120;
	}

	public Item getItem() {
		return ItemRegistry.GLITCH_DYNAMITE.get();
	}
	
	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(ParticleTypes.f_123762_, entity.x(), entity.y(), entity.z(), 0, 0, 0);
	}
	
	/**
	 * Acts only while inGround() is true; the hitBefore flag alone, which is enough for baseTick
	 * to call this method, does nothing here.
	 */
	public void explosionTick(IExplosiveEntity entity) {
		RandomSource randomSource = RandomSource.m_216327_();
		if(entity instanceof LExplosiveProjectile ent) {
			if(ent.inGround()) {
				// A particle is attempted only when the 1-to-3 draw gives 3; a second 1-to-2 draw
				// then picks ZERO on 2, ONE otherwise.
				if(Mth.m_216271_(randomSource, 1, 3) == 3) {
					if(Mth.m_216271_(randomSource, 1, 2) == 2) {
						// Each offset is 8*random minus 8*random, so it lies strictly between -8
						// and 8; for example 8*0.9 - 8*0.2 = 5.6.
						entity.getLevel().m_6493_(ValmeVexParticles.ZERO.get(), true, entity.x() + 8 * Math.random() - 8 * Math.random(), entity.y() + 8 * Math.random() - 8 * Math.random(), entity.z() + 8 * Math.random() - 8 * Math.random(), 0, 0, 0);
					}else {
						entity.getLevel().m_6493_(ValmeVexParticles.ONE.get(), true, entity.x() + 8 * Math.random() - 8 * Math.random(), entity.y() + 8 * Math.random() - 8 * Math.random(), entity.z() + 8 * Math.random() - 8 * Math.random(), 0, 0, 0);
					}
				}
					
					// This runs on every in-ground tick, so the rare per-block replacement below
					// adds up over the whole fuse.
					ExplosionHelper.doSphericalExplosion(entity.getLevel(), entity.getPos(), 8, new IForEachBlockExplosionEffect() {
						
						public void doBlockExplosion(Level level, BlockPos pos, BlockState state, double distance) {
							// Skips wither-immune blocks, states for which m_60795_ holds, and
							// levels for which m_5776_ holds.
							if(!state.m_204336_(witherImmuneTag) && !state.m_60795_() && !level.m_5776_()) {
									if(Mth.m_216271_(randomSource, 1, 155) == 155) {
										// Replace with a random pickaxe-mineable block, skipping waterloggable ones
										BlockState blockState = ForgeRegistries.BLOCKS.tags().getTag(mineablePickaxeTag).getRandomElement(randomSource).orElseGet(() -> Blocks.f_50016_).m_49966_();
										// A rejected draw is not retried, so that block keeps its
										// state until a later tick.
										if(!blockState.m_60734_().equals(Blocks.f_49990_) && !blockState.m_61138_(BlockStateProperties.f_61362_))
											level.m_46597_(pos, blockState);
									}
								}
							}
						});
					
				}
			}
		}
		
	
	public void baseTick(IExplosiveEntity entity) {
		Level level = entity.getLevel();
		if(entity instanceof LExplosiveProjectile ent) {
			// Writing the flag every in-ground tick lets the countdown go on even if inGround()
			// later turns false.
			if(ent.inGround())
				ent.getPersistentData().m_128379_("hitBefore", true);
			
			// Checked before the decrement, so on the tick that reads 0 the method still runs
			// explosionTick and leaves the fuse at -1.
			if(ent.getTNTFuse() == 0) {
				ent.destroy();
			}
				
			if(ent.inGround() || ent.getPersistentData().m_128471_("hitBefore")) {
				explosionTick(ent);
				ent.setTNTFuse(ent.getTNTFuse() - 1);
			}
			
			// Particles are spawned only when f_46443_ is true on the level.
			if(level.f_46443_) {
				spawnParticles(entity);
			}
		}

	}

}
