/*
 * Declares every item this mod adds as a static RegistryObject field: 26 dynamite items, 26 TNT
 * minecart items and 5 block items. Java runs static initializers in textual order, so the fields
 * are registered top to bottom the first time the class is loaded. Most dynamite and minecart
 * entries go through the shared ValmeVex.RH helper and point at entity types declared in
 * EntityRegistry. The block items go straight to ValmeVex.ItemRegistry and wrap blocks from
 * BlockRegistry. Each field stays a lazy handle, and its get() yields the item only once the item
 * registry has been filled.
 */
package valmevex.registry;

import luckytntlib.item.LDynamiteItem;
import luckytntlib.item.LTNTMinecartItem;
import luckytntlib.item.LuckyDynamiteItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import valmevex.ValmeVex;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry {
	
	/**
	 * This is the only dynamite built from an explicit supplier and registry instead of an entity.
	 * Its LuckyDynamiteItem receives RH.dynamiteLists.get("dyn"), which is read when the supplier
	 * runs, not when this field initializes. The same "dyn" key is passed to every dynamite
	 * registration below. The trailing false and true flags are forwarded to RH unchanged.
	 */
	public static final RegistryObject<LDynamiteItem> SILLY_DYNAMITE = ValmeVex.RH.registerDynamiteItem(ValmeVex.ItemRegistry, "silly_dynamite", () -> new LuckyDynamiteItem(new Item.Properties(), ValmeVex.RH.dynamiteLists.get("dyn")), "dyn", false, true);
	/**
	 * The entity RegistryObject is passed directly, so reading EntityRegistry.EMP_DYNAMITE forces
	 * EntityRegistry to initialize before this field. Every dynamite line from here to the end of
	 * the group follows the same pattern: a registry id, the matching entity handle and the "dyn"
	 * key.
	 */
	public static final RegistryObject<LDynamiteItem> EMP_DYNAMITE = ValmeVex.RH.registerDynamiteItem("emp_dynamite", EntityRegistry.EMP_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> INVERSION_DYNAMITE = ValmeVex.RH.registerDynamiteItem("inversion_dynamite", EntityRegistry.INVERSION_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> ANTIMATTER_DYNAMITE = ValmeVex.RH.registerDynamiteItem("antimatter_dynamite", EntityRegistry.ANTIMATTER_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> ANTI_GRAVITY_DYNAMITE = ValmeVex.RH.registerDynamiteItem("anti_gravity_dynamite", EntityRegistry.ANTI_GRAVITY_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> SUGAR_RUSH_DYNAMITE = ValmeVex.RH.registerDynamiteItem("sugar_rush_dynamite", EntityRegistry.SUGAR_RUSH_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> COLORFUL_DYNAMITE = ValmeVex.RH.registerDynamiteItem("colorful_dynamite", EntityRegistry.COLORFUL_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> GLITCH_DYNAMITE = ValmeVex.RH.registerDynamiteItem("glitch_dynamite", EntityRegistry.GLITCH_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> TEAR_GAS_DYNAMITE = ValmeVex.RH.registerDynamiteItem("tear_gas_dynamite", EntityRegistry.TEAR_GAS_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> GAS_DYNAMITE = ValmeVex.RH.registerDynamiteItem("gas_dynamite", EntityRegistry.GAS_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> TIMBER_DYNAMITE = ValmeVex.RH.registerDynamiteItem("timber_dynamite", EntityRegistry.TIMBER_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> THERMOBARIC_DYNAMITE = ValmeVex.RH.registerDynamiteItem("thermobaric_dynamite", EntityRegistry.THERMOBARIC_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> PLASMA_DYNAMITE = ValmeVex.RH.registerDynamiteItem("plasma_dynamite", EntityRegistry.PLASMA_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> HOT_POTATO_DYNAMITE = ValmeVex.RH.registerDynamiteItem("hot_potato_dynamite", EntityRegistry.HOT_POTATO_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> POISONOUS_DYNAMITE = ValmeVex.RH.registerDynamiteItem("poisonous_dynamite", EntityRegistry.POISONOUS_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> COMPRESSING_DYNAMITE = ValmeVex.RH.registerDynamiteItem("compressing_dynamite", EntityRegistry.COMPRESSING_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> CLOUD_DYNAMITE = ValmeVex.RH.registerDynamiteItem("cloud_dynamite", EntityRegistry.CLOUD_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> SKYFLARE_DYNAMITE = ValmeVex.RH.registerDynamiteItem("skyflare_dynamite", EntityRegistry.SKYFLARE_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> ANVIL_DYNAMITE = ValmeVex.RH.registerDynamiteItem("anvil_dynamite", EntityRegistry.ANVIL_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> BIRTHDAY_DYNAMITE = ValmeVex.RH.registerDynamiteItem("birthday_dynamite", EntityRegistry.BIRTHDAY_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> GLOWSTONE_DYNAMITE = ValmeVex.RH.registerDynamiteItem("glowstone_dynamite", EntityRegistry.GLOWSTONE_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> ORANGE_DYNAMITE = ValmeVex.RH.registerDynamiteItem("orange_dynamite", EntityRegistry.ORANGE_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> RICH_DYNAMITE = ValmeVex.RH.registerDynamiteItem("rich_dynamite", EntityRegistry.RICH_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> WAVE_DYNAMITE = ValmeVex.RH.registerDynamiteItem("wave_dynamite", EntityRegistry.WAVE_DYNAMITE, "dyn");
	public static final RegistryObject<LDynamiteItem> EXOTHERMIC_DYNAMITE = ValmeVex.RH.registerDynamiteItem("exothermic_dynamite", EntityRegistry.EXOTHERMIC_DYNAMITE, "dyn");
	/**
	 * The dynamite group and the minecart group are not one-to-one. Cloud, skyflare and orange
	 * appear only here, while musical, geyser and deforestation appear only as minecarts. Adding a
	 * variant to both groups means editing each list.
	 */
	public static final RegistryObject<LDynamiteItem> ENDOTHERMIC_DYNAMITE = ValmeVex.RH.registerDynamiteItem("endothermic_dynamite", EntityRegistry.ENDOTHERMIC_DYNAMITE, "dyn");
	
	
	/**
	 * Minecart entries differ from dynamite entries in one way: they pass a lambda that returns
	 * the EntityRegistry field instead of the field itself. The static field is then read only
	 * when the supplier is invoked, not while ItemRegistry initializes, so these lines do not
	 * depend on EntityRegistry having finished its own initialization. Every minecart in this
	 * group uses the "mine" key.
	 */
	public static final RegistryObject<LTNTMinecartItem> SILLY_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("silly_tnt_minecart", () -> EntityRegistry.SILLY_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> EMP_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("emp_tnt_minecart", () -> EntityRegistry.EMP_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> INVERSION_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("inversion_tnt_minecart", () -> EntityRegistry.INVERSION_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> ANTI_GRAVITY_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("anti_gravity_tnt_minecart", () -> EntityRegistry.ANTI_GRAVITY_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> ANTIMATTER_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("antimatter_tnt_minecart", () -> EntityRegistry.ANTIMATTER_TNT_MINECART, "mine");
	/**
	 * This registry id is "deforestation_minecart", without the "tnt" segment the other ids in
	 * this group carry. Recipes, models and language keys must use this exact string.
	 */
	public static final RegistryObject<LTNTMinecartItem> DEFORESTATION_MINECART = ValmeVex.RH.registerTNTMinecartItem("deforestation_minecart", () -> EntityRegistry.DEFORESTATION_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> SUGAR_RUSH_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("sugar_rush_tnt_minecart", () -> EntityRegistry.SUGAR_RUSH_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> TEAR_GAS_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("tear_gas_tnt_minecart", () -> EntityRegistry.TEAR_GAS_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> GAS_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("gas_tnt_minecart", () -> EntityRegistry.GAS_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> GLITCH_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("glitch_tnt_minecart", () -> EntityRegistry.GLITCH_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> HOT_POTATO_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("hot_potato_tnt_minecart", () -> EntityRegistry.HOT_POTATO_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> COMPRESSING_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("compressing_tnt_minecart", () -> EntityRegistry.COMPRESSING_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> POISONOUS_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("poisonous_tnt_minecart", () -> EntityRegistry.POISONOUS_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> THERMOBARIC_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("thermobaric_tnt_minecart", () -> EntityRegistry.THERMOBARIC_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> TIMBER_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("timber_tnt_minecart", () -> EntityRegistry.TIMBER_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> PLASMA_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("plasma_tnt_minecart", () -> EntityRegistry.PLASMA_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> GLOWSTONE_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("glowstone_tnt_minecart", () -> EntityRegistry.GLOWSTONE_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> ANVIL_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("anvil_tnt_minecart", () -> EntityRegistry.ANVIL_TNT_MINECART, "mine");
	/**
	 * Musical and geyser have minecart items but no dynamite counterpart in the group above.
	 */
	public static final RegistryObject<LTNTMinecartItem> MUSICAL_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("musical_tnt_minecart", () -> EntityRegistry.MUSICAL_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> GEYSER_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("geyser_tnt_minecart", () -> EntityRegistry.GEYSER_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> RICH_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("rich_tnt_minecart", () -> EntityRegistry.RICH_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> EXOTHERMIC_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("exothermic_tnt_minecart", () -> EntityRegistry.EXOTHERMIC_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> ENDOTHERMIC_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("endothermic_tnt_minecart", () -> EntityRegistry.ENDOTHERMIC_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> WAVE_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("wave_tnt_minecart", () -> EntityRegistry.WAVE_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> BIRTHDAY_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("birthday_tnt_minecart", () -> EntityRegistry.BIRTHDAY_TNT_MINECART, "mine");
	public static final RegistryObject<LTNTMinecartItem> COLORFUL_TNT_MINECART = ValmeVex.RH.registerTNTMinecartItem("colorful_tnt_minecart", () -> EntityRegistry.COLORFUL_TNT_MINECART, "mine");
	
	
	/**
	 * Block items skip RH and register on ValmeVex.ItemRegistry directly.
	 * BlockRegistry.PLASMA_BLOCK.get() sits inside the supplier because a Forge RegistryObject has
	 * no value until its registry has been populated. Calling get() while this field initializes
	 * would fail, whereas the supplier runs during item registration, after blocks. The id here is
	 * "plasma", not "plasma_block".
	 */
	public static final RegistryObject<Item> PLASMA_BLOCK = ValmeVex.ItemRegistry.register("plasma", () -> new BlockItem(BlockRegistry.PLASMA_BLOCK.get(), new Item.Properties()));
	/**
	 * The frozen block items below follow the plasma pattern: each supplier resolves its block
	 * lazily and uses default Item.Properties. The registry id matches the lower-cased field name.
	 */
	public static final RegistryObject<Item> FROZEN_GRASS_BLOCK = ValmeVex.ItemRegistry.register("frozen_grass_block", () -> new BlockItem(BlockRegistry.FROZEN_GRASS_BLOCK.get(), new Item.Properties()));
	public static final RegistryObject<Item> FROZEN_DIRT = ValmeVex.ItemRegistry.register("frozen_dirt", () -> new BlockItem(BlockRegistry.FROZEN_DIRT.get(), new Item.Properties()));
	public static final RegistryObject<Item> FROZEN_STONE = ValmeVex.ItemRegistry.register("frozen_stone", () -> new BlockItem(BlockRegistry.FROZEN_STONE.get(), new Item.Properties()));
	/**
	 * A new block item needs its block registered in BlockRegistry under the referenced field.
	 * Otherwise get() inside the supplier has nothing to return when items are registered.
	 */
	public static final RegistryObject<Item> FROZEN_LOG = ValmeVex.ItemRegistry.register("frozen_log", () -> new BlockItem(BlockRegistry.FROZEN_LOG.get(), new Item.Properties()));
	
	
	
	
	
	
}
