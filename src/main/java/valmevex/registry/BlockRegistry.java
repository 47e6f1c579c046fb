/*
 * Registers the mod's TNT blocks and a few plain blocks as public static handles, filled in as the
 * class loads in declaration order. Most TNT entries go through the short form of
 * ValmeVex.RH.registerTNTBlock, which ties a registry name to the matching EntityRegistry handle,
 * the tab named tnt and a map color. A few use the builder form to add a description or a custom
 * block supplier. The plasma and frozen blocks are added straight to ValmeVex.BlockRegistry. Each
 * handle resolves only after registration, so callers must not call get during class loading.
 */
package valmevex.registry;

import luckytntlib.block.LTNTBlock;
import luckytntlib.block.LuckyTNTBlock;
import luckytntlib.registry.TNTBlockRegistryData;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import valmevex.ValmeVex;
import valmevex.block.FrozenBlock;
import valmevex.block.GlowstoneTNTBlock;
import valmevex.block.PlasmaBlock;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockRegistry {
    /**
     * Uses the overload that takes both deferred registers and a block supplier, so the block is
     * built as a LuckyTNTBlock. The tnt list from ValmeVex.RH.TNTLists is looked up inside the
     * supplier, when the block is created, not when this field is set.
     */
    public static final RegistryObject<LTNTBlock> SILLY_TNT = ValmeVex.RH.registerTNTBlock(
            ValmeVex.BlockRegistry, ValmeVex.ItemRegistry,
            () -> new LuckyTNTBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283916_).m_60918_(SoundType.f_56740_), ValmeVex.RH.TNTLists.get("tnt")),
            new TNTBlockRegistryData.Builder("silly_tnt").tab("tnt").build()
    );
    /**
     * Short form taking the registry name, the EntityRegistry handle the block uses, the tab name,
     * a map color and a flag. The remaining one-line TNT entries follow the same pattern and
     * change only these arguments, each naming an EntityRegistry field of the same name, so a new
     * entry needs its EntityRegistry field first.
     */
    public static final RegistryObject<LTNTBlock> EMP_TNT = ValmeVex.RH.registerTNTBlock("emp_tnt", EntityRegistry.EMP_TNT, "tnt", MapColor.f_283743_, true);
    public static final RegistryObject<LTNTBlock> INVERSION_TNT = ValmeVex.RH.registerTNTBlock("inversion_tnt", EntityRegistry.INVERSION_TNT, "tnt", MapColor.f_283889_, true);
    public static final RegistryObject<LTNTBlock> ANTI_GRAVITY_TNT = ValmeVex.RH.registerTNTBlock("anti_gravity_tnt", EntityRegistry.ANTI_GRAVITY_TNT, "tnt", MapColor.f_283779_, true);
    public static final RegistryObject<LTNTBlock> ANTIMATTER_TNT = ValmeVex.RH.registerTNTBlock("antimatter_tnt", EntityRegistry.ANTIMATTER_TNT, "tnt", MapColor.f_283765_, true);
    public static final RegistryObject<LTNTBlock> DEFORESTATION = ValmeVex.RH.registerTNTBlock("deforestation", EntityRegistry.DEFORESTATION, "tnt", MapColor.f_283748_, true);
    /**
     * Shares its map color with ANTIMATTER_TNT above.
     */
    public static final RegistryObject<LTNTBlock> TNT_X20000 = ValmeVex.RH.registerTNTBlock("tnt_x20000", EntityRegistry.TNT_X20000, "tnt", MapColor.f_283765_, true);
    public static final RegistryObject<LTNTBlock> WORMHOLE_TNT = ValmeVex.RH.registerTNTBlock("wormhole_tnt", EntityRegistry.WORMHOLE_TNT, "tnt", MapColor.f_283869_, true);
    public static final RegistryObject<LTNTBlock> SUGAR_RUSH_TNT = ValmeVex.RH.registerTNTBlock("sugar_rush_tnt", EntityRegistry.SUGAR_RUSH_TNT, "tnt", MapColor.f_283743_, true);
    public static final RegistryObject<LTNTBlock> SKYFLARE_TNT = ValmeVex.RH.registerTNTBlock("skyflare_tnt", EntityRegistry.SKYFLARE_TNT, "tnt", MapColor.f_283916_, true);
    public static final RegistryObject<LTNTBlock> WAVE_TNT = ValmeVex.RH.registerTNTBlock("wave_tnt", EntityRegistry.WAVE_TNT, "tnt", MapColor.f_283889_, true);
    public static final RegistryObject<LTNTBlock> ENDERMAN_TNT = ValmeVex.RH.registerTNTBlock("enderman_tnt", EntityRegistry.ENDERMAN_TNT, "tnt", MapColor.f_283889_, true);
    public static final RegistryObject<LTNTBlock> COLORFUL_TNT = ValmeVex.RH.registerTNTBlock("colorful_tnt", EntityRegistry.COLORFUL_TNT, "tnt", MapColor.f_283913_, true);
    public static final RegistryObject<LTNTBlock> GAS_TNT = ValmeVex.RH.registerTNTBlock("gas_tnt", EntityRegistry.GAS_TNT, "tnt", MapColor.f_283784_, true);
    public static final RegistryObject<LTNTBlock> TEAR_GAS_TNT = ValmeVex.RH.registerTNTBlock("tear_gas_tnt", EntityRegistry.TEAR_GAS_TNT, "tnt", MapColor.f_283779_, true);
    /**
     * Uses the builder form instead of the short one so that a description can be attached. The
     * text comes from the translation key item.girlfriend_tnt.info, and the tab is set to tnt to
     * match the short-form entries.
     */
    public static final RegistryObject<LTNTBlock> GIRLFRIEND_TNT = ValmeVex.RH.registerTNTBlock(EntityRegistry.GIRLFRIEND_TNT,
            new TNTBlockRegistryData.Builder("girlfriend_tnt")
                    .color(MapColor.f_283832_)
                    .description(Component.m_237115_("item.girlfriend_tnt.info"))
                    .tab("tnt").build()
    );
    public static final RegistryObject<LTNTBlock> GLITCH_TNT = ValmeVex.RH.registerTNTBlock("glitch_tnt", EntityRegistry.GLITCH_TNT, "tnt", MapColor.f_283916_, true);
    public static final RegistryObject<LTNTBlock> HOT_POTATO_TNT = ValmeVex.RH.registerTNTBlock("hot_potato_tnt", EntityRegistry.HOT_POTATO_TNT, "tnt", MapColor.f_283832_, true);
    public static final RegistryObject<LTNTBlock> COMPRESSING_TNT = ValmeVex.RH.registerTNTBlock("compressing_tnt", EntityRegistry.COMPRESSING_TNT, "tnt", MapColor.f_283889_, true);
    public static final RegistryObject<LTNTBlock> POISONOUS_TNT = ValmeVex.RH.registerTNTBlock("poisonous_tnt", EntityRegistry.POISONOUS_TNT, "tnt", MapColor.f_283784_, true);
    public static final RegistryObject<LTNTBlock> THUNDERSTORM_TNT = ValmeVex.RH.registerTNTBlock("thunderstorm_tnt", EntityRegistry.THUNDERSTORM_TNT, "tnt", MapColor.f_283779_, true);
    public static final RegistryObject<LTNTBlock> CLOUD_TNT = ValmeVex.RH.registerTNTBlock("cloud_tnt", EntityRegistry.CLOUD_TNT, "tnt", MapColor.f_283743_, true);
    public static final RegistryObject<LTNTBlock> PLASMA_TNT = ValmeVex.RH.registerTNTBlock("plasma_tnt", EntityRegistry.PLASMA_TNT, "tnt", MapColor.f_283931_, true);
    public static final RegistryObject<LTNTBlock> TIMBER_TNT = ValmeVex.RH.registerTNTBlock("timber_tnt", EntityRegistry.TIMBER_TNT, "tnt", MapColor.f_283748_, true);
    public static final RegistryObject<LTNTBlock> THERMOBARIC_TNT = ValmeVex.RH.registerTNTBlock("thermobaric_tnt", EntityRegistry.THERMOBARIC_TNT, "tnt", MapColor.f_283832_, true);
    public static final RegistryObject<LTNTBlock> ANVIL_TNT = ValmeVex.RH.registerTNTBlock("anvil_tnt", EntityRegistry.ANVIL_TNT, "tnt", MapColor.f_283818_, true);
    public static final RegistryObject<LTNTBlock> BIRTHDAY_TNT = ValmeVex.RH.registerTNTBlock("birthday_tnt", EntityRegistry.BIRTHDAY_TNT, "tnt", MapColor.f_283913_, true);
    /**
     * Custom supplier building a GlowstoneTNTBlock with the EntityRegistry glowstone handle. The
     * lambda given to m_60991_ returns true for every state and position, and the one given to
     * m_60953_ returns 15 for every state, whatever their inputs.
     */
    public static final RegistryObject<LTNTBlock> GLOWSTONE_TNT = ValmeVex.RH.registerTNTBlock(ValmeVex.BlockRegistry, ValmeVex.ItemRegistry,
            () -> new GlowstoneTNTBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283832_).m_60991_((bs, level, blockPos) -> true).m_60918_(SoundType.f_56740_).m_60953_(bs -> 15), EntityRegistry.GLOWSTONE_TNT, true),
            new TNTBlockRegistryData.Builder("glowstone_tnt").tab("tnt").build()
    );
    public static final RegistryObject<LTNTBlock> MUSICAL_TNT = ValmeVex.RH.registerTNTBlock("musical_tnt", EntityRegistry.MUSICAL_TNT, "tnt", MapColor.f_283818_, true);
    public static final RegistryObject<LTNTBlock> GEYSER_TNT = ValmeVex.RH.registerTNTBlock("geyser_tnt", EntityRegistry.GEYSER_TNT, "tnt", MapColor.f_283869_, true);
    public static final RegistryObject<LTNTBlock> RICH_TNT = ValmeVex.RH.registerTNTBlock("rich_tnt", EntityRegistry.RICH_TNT, "tnt", MapColor.f_283869_, true);
    public static final RegistryObject<LTNTBlock> ORANGE_TNT = ValmeVex.RH.registerTNTBlock("orange_tnt", EntityRegistry.ORANGE_TNT, "tnt", MapColor.f_283750_, true);
    /**
     * Same builder pattern as the girlfriend entry, with its own color and the key
     * item.ram_buster.info for the description.
     */
    public static final RegistryObject<LTNTBlock> RAM_BUSTER = ValmeVex.RH.registerTNTBlock(EntityRegistry.RAM_BUSTER,
            new TNTBlockRegistryData.Builder("ram_buster")
                    .color(MapColor.f_283927_)
                    .description(Component.m_237115_("item.ram_buster.info"))
                    .tab("tnt").build()
    );
    public static final RegistryObject<LTNTBlock> EXOTHERMIC_TNT = ValmeVex.RH.registerTNTBlock("exothermic_tnt", EntityRegistry.EXOTHERMIC_TNT, "tnt", MapColor.f_283750_, true);
    public static final RegistryObject<LTNTBlock> ENDOTHERMIC_TNT = ValmeVex.RH.registerTNTBlock("endothermic_tnt", EntityRegistry.ENDOTHERMIC_TNT, "tnt", MapColor.f_283869_, true);

    /**
     * Registered on the plain block register rather than through ValmeVex.RH, so none of the TNT
     * wiring from the entries above applies here. The plasma properties add m_60910_ on top of the
     * ones the frozen blocks use.
     */
    public static final RegistryObject<Block> PLASMA_BLOCK = ValmeVex.BlockRegistry.register("plasma", () -> new PlasmaBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283931_).m_60918_(SoundType.f_56744_).m_60910_().m_222994_()));
    /**
     * The four frozen blocks use identical properties and differ only in registry name. A change
     * to one block's properties has to be repeated on the other three to keep them alike.
     */
    public static final RegistryObject<Block> FROZEN_GRASS_BLOCK = ValmeVex.BlockRegistry.register("frozen_grass_block", () -> new FrozenBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60918_(SoundType.f_56744_).m_222994_()));
    public static final RegistryObject<Block> FROZEN_DIRT = ValmeVex.BlockRegistry.register("frozen_dirt", () -> new FrozenBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60918_(SoundType.f_56744_).m_222994_()));
    public static final RegistryObject<Block> FROZEN_STONE = ValmeVex.BlockRegistry.register("frozen_stone", () -> new FrozenBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60918_(SoundType.f_56744_).m_222994_()));
    public static final RegistryObject<Block> FROZEN_LOG = ValmeVex.BlockRegistry.register("frozen_log", () -> new FrozenBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60918_(SoundType.f_56744_).m_222994_()));
}
