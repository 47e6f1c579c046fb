// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its tests use, under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every entry is a plain Block with one state, so none keeps the game's own behaviour, such as TNT
 * priming when lit or sand falling; only the explosion resistance, collision, air and fluid flags
 * carry over.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", props(0).air());
    public static final Block f_49990_ = register("water", props(100).fluid());
    public static final Block f_49991_ = register("lava", props(100).fluid());
    public static final Block f_50083_ = register("fire", props(0).passable());
    public static final Block f_50069_ = solid("stone", 6);
    public static final Block f_50122_ = solid("granite", 6);
    public static final Block f_50228_ = solid("diorite", 6);
    public static final Block f_50440_ = solid("grass_block", 0.6F);
    public static final Block f_50493_ = solid("dirt", 0.5F);
    public static final Block f_50546_ = solid("coarse_dirt", 0.5F);
    public static final Block f_50652_ = solid("cobblestone", 6);
    public static final Block f_50470_ = solid("smooth_stone", 6);
    public static final Block f_49992_ = solid("sand", 0.5F);
    public static final Block f_49993_ = solid("red_sand", 0.5F);
    public static final Block f_49995_ = solid("gold_ore", 3);
    public static final Block f_49996_ = solid("iron_ore", 3);
    public static final Block f_49997_ = solid("coal_ore", 3);
    public static final Block f_50089_ = solid("diamond_ore", 3);
    public static final Block f_50173_ = solid("redstone_ore", 3);
    public static final Block f_50059_ = solid("lapis_ore", 3);
    public static final Block f_152467_ = solid("deepslate_gold_ore", 3);
    public static final Block f_152468_ = solid("deepslate_iron_ore", 3);
    public static final Block f_152469_ = solid("deepslate_coal_ore", 3);
    public static final Block f_152472_ = solid("deepslate_lapis_ore", 3);
    public static final Block f_152473_ = solid("deepslate_redstone_ore", 3);
    public static final Block f_152474_ = solid("deepslate_diamond_ore", 3);
    public static final Block f_49999_ = solid("oak_log", 2);
    public static final Block f_50000_ = solid("spruce_log", 2);
    public static final Block f_50001_ = solid("birch_log", 2);
    public static final Block f_50002_ = solid("jungle_log", 2);
    public static final Block f_50003_ = solid("acacia_log", 2);
    public static final Block f_50004_ = solid("dark_oak_log", 2);
    public static final Block f_220832_ = solid("mangrove_log", 2);
    public static final Block f_271170_ = solid("cherry_log", 2);
    public static final Block f_50695_ = solid("crimson_stem", 2);
    public static final Block f_50686_ = solid("warped_stem", 2);
    public static final Block f_50050_ = solid("oak_leaves", 0.2F);
    public static final Block f_50051_ = solid("spruce_leaves", 0.2F);
    public static final Block f_50052_ = solid("birch_leaves", 0.2F);
    public static final Block f_50053_ = solid("jungle_leaves", 0.2F);
    public static final Block f_50054_ = solid("acacia_leaves", 0.2F);
    public static final Block f_50055_ = solid("dark_oak_leaves", 0.2F);
    public static final Block f_220838_ = solid("mangrove_leaves", 0.2F);
    public static final Block f_271115_ = solid("cherry_leaves", 0.2F);
    public static final Block f_50692_ = solid("warped_wart_block", 1);
    public static final Block f_50451_ = solid("nether_wart_block", 1);
    public static final Block f_50134_ = solid("netherrack", 0.4F);
    public static final Block f_50259_ = solid("end_stone", 9);
    public static final Block f_50450_ = solid("magma_block", 0.5F);
    public static final Block f_50126_ = solid("ice", 0.5F);
    public static final Block f_50354_ = solid("packed_ice", 0.5F);
    public static final Block f_50127_ = solid("snow_block", 0.2F);
    public static final Block f_50186_ = solid("melon", 1);
    public static final Block f_50133_ = solid("pumpkin", 1);
    public static final Block f_50143_ = solid("carved_pumpkin", 1);
    public static final Block f_50075_ = solid("iron_block", 6);
    public static final Block f_50074_ = solid("gold_block", 6);
    public static final Block f_50353_ = solid("coal_block", 6);
    public static final Block f_50090_ = solid("diamond_block", 6);
    public static final Block f_50330_ = solid("redstone_block", 6);
    public static final Block f_50060_ = solid("lapis_block", 3);
    public static final Block f_152504_ = solid("copper_block", 6);
    public static final Block f_152501_ = solid("oxidized_copper", 6);
    public static final Block f_50058_ = solid("glass", 0.3F);
    public static final Block f_50091_ = solid("crafting_table", 2.5F);
    public static final Block f_50094_ = solid("furnace", 3.5F);
    public static final Block f_50078_ = solid("bookshelf", 1.5F);
    public static final Block f_50201_ = solid("enchanting_table", 1200);
    public static final Block f_50265_ = solid("ender_chest", 600);
    public static final Block f_50087_ = solid("chest", 2.5F);
    public static final Block f_50681_ = solid("shroomlight", 1);
    public static final Block f_50682_ = solid("sea_lantern", 0.3F);
    public static final Block f_50374_ = solid("prismarine", 6);
    public static final Block f_50719_ = solid("blackstone", 6);
    public static final Block f_50577_ = solid("dried_kelp_block", 2.5F);
    public static final Block f_50335_ = solid("hay_block", 0.5F);
    public static final Block f_50093_ = solid("farmland", 0.6F);
    public static final Block f_152481_ = solid("dirt_path", 0.65F);
    public static final Block f_50109_ = register("cobweb", props(4).passable());
    public static final Block f_50041_ = solid("white_wool", 0.8F);
    public static final Block f_50105_ = solid("light_blue_wool", 0.8F);
    public static final Block f_50197_ = solid("brewing_stand", 0.5F);
    public static final Block f_50443_ = solid("cauldron", 2);
    public static final Block f_50145_ = solid("cake", 0.5F);
    public static final Block f_152530_ = solid("candle_cake", 0.5F);
    public static final Block f_50141_ = solid("glowstone", 0.3F);
    public static final Block f_50324_ = solid("anvil", 1200);

    static {
        solid("bedrock", 3600000);
        solid("obsidian", 1200);
        solid("andesite", 6);
        solid("oak_planks", 3);
        solid("tnt", 0);
        solid("redstone_lamp", 0.3F);
        register("redstone_wire", props(0).passable());
        register("repeater", props(0));
        register("comparator", props(0));
        register("redstone_torch", props(0).passable());
        register("grass", props(0).passable());
        register("dandelion", props(0).passable());
    }

    private static PropertiesOf props(float resistance) {
        return new PropertiesOf(resistance);
    }

    private static Block solid(String id, float resistance) {
        return register(id, props(resistance));
    }

    private static Block register(String id, PropertiesOf properties) {
        Block block = ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block(properties));
        // Every non-air, non-fluid block gets a BlockItem under its own id here, unlike the game,
        // where fire and candle cake have no item and redstone wire's item is named redstone.
        if (!properties.air && !properties.fluid) ForgeRegistries.ITEMS.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
        return block;
    }

    private static class PropertiesOf extends Properties {
        PropertiesOf(float resistance) {
            this.resistance = resistance;
        }

        PropertiesOf air() {
            air = true;
            hasCollision = false;
            return this;
        }

        PropertiesOf fluid() {
            fluid = true;
            hasCollision = false;
            return this;
        }

        PropertiesOf passable() {
            hasCollision = false;
            return this;
        }
    }
}
