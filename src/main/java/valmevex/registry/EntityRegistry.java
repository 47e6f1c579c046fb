/*
 * Declares the mod's explosive entity types, plus one Girlfriend entity, as static RegistryObject
 * fields that are created when the class is initialized. There are four kinds: primed TNT entities
 * that each carry one effect object, dynamite projectiles, TNT minecarts, and other explosive
 * projectiles. Most entries go through helper methods on ValmeVex.RH, which take a registry name
 * plus an effect, a size and a flag, or a primed TNT entry and an item supplier. The silly
 * minecart and the Girlfriend entity instead give ValmeVex.EntityRegistry a supplier of an
 * EntityType.Builder. Minecarts reuse the primed TNT fields declared above them. Block and item
 * links are passed as lambdas, so BlockRegistry and ItemRegistry fields are read only when those
 * suppliers run.
 */
package valmevex.registry;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.entity.LTNTMinecart;
import luckytntlib.entity.LuckyTNTMinecart;
import luckytntlib.entity.PrimedLTNT;
import luckytntlib.util.tnteffects.TNTXStrengthEffect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import valmevex.ValmeVex;
import valmevex.entity.Girlfriend;
import valmevex.tnteffects.AntiGravityTNTEffect;
import valmevex.tnteffects.AntimatterTNTEffect;
import valmevex.tnteffects.AnvilTNTEffect;
import valmevex.tnteffects.BirthdayTNTEffect;
import valmevex.tnteffects.CloudTNTEffect;
import valmevex.tnteffects.ColorfulTNTEffect;
import valmevex.tnteffects.CompressingTNTEffect;
import valmevex.tnteffects.DeforestationEffect;
import valmevex.tnteffects.EmpTNTEffect;
import valmevex.tnteffects.EndermanTNTEffect;
import valmevex.tnteffects.EndothermicTNTEffect;
import valmevex.tnteffects.ExothermicTNTEffect;
import valmevex.tnteffects.GasTNTEffect;
import valmevex.tnteffects.GeyserTNTEffect;
import valmevex.tnteffects.GirlfriendTNTEffect;
import valmevex.tnteffects.GlitchTNTEffect;
import valmevex.tnteffects.GlowstoneTNTEffect;
import valmevex.tnteffects.HotPotatoTNTEffect;
import valmevex.tnteffects.InversionTNTEffect;
import valmevex.tnteffects.MusicalTNTEffect;
import valmevex.tnteffects.OrangeTNTEffect;
import valmevex.tnteffects.PlasmaTNTEffect;
import valmevex.tnteffects.PoisonousTNTEffect;
import valmevex.tnteffects.RamBusterEffect;
import valmevex.tnteffects.RichTNTEffect;
import valmevex.tnteffects.SkyflareTNTEffect;
import valmevex.tnteffects.SugarRushTNTEffect;
import valmevex.tnteffects.TearGasTNTEffect;
import valmevex.tnteffects.ThermobaricTNTEffect;
import valmevex.tnteffects.ThunderstormTNTEffect;
import valmevex.tnteffects.TimberTNTEffect;
import valmevex.tnteffects.WaveTNTEffect;
import valmevex.tnteffects.WormholeTNTEffect;
import valmevex.tnteffects.projectile.AntiGravityDynamiteEffect;
import valmevex.tnteffects.projectile.AntimatterDynamiteEffect;
import valmevex.tnteffects.projectile.AnvilDynamiteEffect;
import valmevex.tnteffects.projectile.AnvilEffect;
import valmevex.tnteffects.projectile.BirthdayDynamiteEffect;
import valmevex.tnteffects.projectile.CakeEffect;
import valmevex.tnteffects.projectile.CloudDynamiteEffect;
import valmevex.tnteffects.projectile.ColorfulDynamiteEffect;
import valmevex.tnteffects.projectile.CompressingDynamiteEffect;
import valmevex.tnteffects.projectile.DiamondBlockEffect;
import valmevex.tnteffects.projectile.DropletEffect;
import valmevex.tnteffects.projectile.EmpDynamiteEffect;
import valmevex.tnteffects.projectile.EndothermicDynamiteEffect;
import valmevex.tnteffects.projectile.ExothermicDynamiteEffect;
import valmevex.tnteffects.projectile.GasDynamiteEffect;
import valmevex.tnteffects.projectile.GeyserProjectileEffect;
import valmevex.tnteffects.projectile.GlitchDynamiteEffect;
import valmevex.tnteffects.projectile.GlowstoneDynamiteEffect;
import valmevex.tnteffects.projectile.HotPotatoDynamiteEffect;
import valmevex.tnteffects.projectile.HotPotatoEffect;
import valmevex.tnteffects.projectile.InversionDynamiteEffect;
import valmevex.tnteffects.projectile.OrangeDynamiteEffect;
import valmevex.tnteffects.projectile.OrangeEffect;
import valmevex.tnteffects.projectile.PlasmaDynamiteEffect;
import valmevex.tnteffects.projectile.PoisonousDynamiteEffect;
import valmevex.tnteffects.projectile.RichDynamiteEffect;
import valmevex.tnteffects.projectile.SkyflareDynamiteEffect;
import valmevex.tnteffects.projectile.SkyflareProjectileEffect;
import valmevex.tnteffects.projectile.SugarRushDynamiteEffect;
import valmevex.tnteffects.projectile.TearGasDynamiteEffect;
import valmevex.tnteffects.projectile.ThermobaricDynamiteEffect;
import valmevex.tnteffects.projectile.TimberDynamiteEffect;
import valmevex.tnteffects.projectile.WaveDynamiteEffect;

/**
 * The class has no methods. All of its work is done by the static field initializers, which run
 * once, in declaration order, when the class is initialized. Each RH call below therefore happens
 * in the same order the fields appear in this file.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityRegistry {
	/**
	 * This shared builder holds the settings of the largest TNT: strength 600, resistance impact
	 * 0.167, random vector length 0.05, knockback 60 and the strong-explosion flag. The fuse and
	 * the block supplier are added only where TNT_X20000 is registered. It must stay declared
	 * above that field, because reading a later static field by its simple name inside a static
	 * initializer does not compile.
	 */
	public static final TNTXStrengthEffect.Builder TNT_X20000_EFFECT = new TNTXStrengthEffect.Builder().strength(600).resistanceImpact(0.167f).randomVecLength(0.05f).knockbackStrength(60).isStrongExplosion(true);

	/**
	 * Each primed TNT entry passes a registry name and a new effect instance, created here once
	 * per entry during class initialization. The registry names must stay distinct across every
	 * entity entry in this class, because each one becomes the id of its entity type.
	 */
	public static final RegistryObject<EntityType<PrimedLTNT>> EMP_TNT = ValmeVex.RH.registerTNTEntity("emp_tnt", new EmpTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> INVERSION_TNT = ValmeVex.RH.registerTNTEntity("inversion_tnt", new InversionTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> ANTI_GRAVITY_TNT = ValmeVex.RH.registerTNTEntity("anti_gravity_tnt", new AntiGravityTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> ANTIMATTER_TNT = ValmeVex.RH.registerTNTEntity("antimatter_tnt", new AntimatterTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> DEFORESTATION = ValmeVex.RH.registerTNTEntity("deforestation", new DeforestationEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> WORMHOLE_TNT = ValmeVex.RH.registerTNTEntity("wormhole_tnt", new WormholeTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> SUGAR_RUSH_TNT = ValmeVex.RH.registerTNTEntity("sugar_rush_tnt", new SugarRushTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> WAVE_TNT = ValmeVex.RH.registerTNTEntity("wave_tnt", new WaveTNTEffect());

	public static final RegistryObject<EntityType<PrimedLTNT>> ENDERMAN_TNT = ValmeVex.RH.registerTNTEntity("enderman_tnt", new EndermanTNTEffect());

	public static final RegistryObject<EntityType<PrimedLTNT>> COLORFUL_TNT = ValmeVex.RH.registerTNTEntity("colorful_tnt", new ColorfulTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> GAS_TNT = ValmeVex.RH.registerTNTEntity("gas_tnt", new GasTNTEffect());
	/**
	 * The effect is built from the shared builder with a fuse of 480. buildTNT receives a lambda
	 * rather than the block itself, so BlockRegistry.TNT_X20000 is read only when that supplier is
	 * called, not while this class is initializing.
	 */
	public static final RegistryObject<EntityType<PrimedLTNT>> TNT_X20000 = ValmeVex.RH.registerTNTEntity("tnt_x10000", TNT_X20000_EFFECT.fuse(480).buildTNT(() -> BlockRegistry.TNT_X20000));
	public static final RegistryObject<EntityType<PrimedLTNT>> TEAR_GAS_TNT = ValmeVex.RH.registerTNTEntity("tear_gas_tnt", new TearGasTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> GIRLFRIEND_TNT = ValmeVex.RH.registerTNTEntity("girlfriend_tnt", new GirlfriendTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> GLITCH_TNT = ValmeVex.RH.registerTNTEntity("glitch_tnt", new GlitchTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> HOT_POTATO_TNT = ValmeVex.RH.registerTNTEntity("hot_potato_tnt", new HotPotatoTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> COMPRESSING_TNT = ValmeVex.RH.registerTNTEntity("compressing_tnt", new CompressingTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> POISONOUS_TNT = ValmeVex.RH.registerTNTEntity("poisonous_tnt", new PoisonousTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> TIMBER_TNT = ValmeVex.RH.registerTNTEntity("timber_tnt", new TimberTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> THUNDERSTORM_TNT = ValmeVex.RH.registerTNTEntity("thunderstorm_tnt", new ThunderstormTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> THERMOBARIC_TNT = ValmeVex.RH.registerTNTEntity("thermobaric_tnt", new ThermobaricTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> PLASMA_TNT = ValmeVex.RH.registerTNTEntity("plasma_tnt", new PlasmaTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> CLOUD_TNT = ValmeVex.RH.registerTNTEntity("cloud_tnt", new CloudTNTEffect());
	/**
	 * This is the only primed TNT entry here whose effect is constructed with arguments. Their
	 * values are fixed for this entity type when the class initializes.
	 */
	public static final RegistryObject<EntityType<PrimedLTNT>> SKYFLARE_TNT = ValmeVex.RH.registerTNTEntity("skyflare_tnt", new SkyflareTNTEffect(20, 0.6469));
	public static final RegistryObject<EntityType<PrimedLTNT>> ANVIL_TNT = ValmeVex.RH.registerTNTEntity("anvil_tnt", new AnvilTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> BIRTHDAY_TNT = ValmeVex.RH.registerTNTEntity("birthday_tnt", new BirthdayTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> GLOWSTONE_TNT = ValmeVex.RH.registerTNTEntity("glowstone_tnt", new GlowstoneTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> MUSICAL_TNT = ValmeVex.RH.registerTNTEntity("musical_tnt", new MusicalTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> GEYSER_TNT = ValmeVex.RH.registerTNTEntity("geyser_tnt", new GeyserTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> RICH_TNT = ValmeVex.RH.registerTNTEntity("rich_tnt", new RichTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> ORANGE_TNT = ValmeVex.RH.registerTNTEntity("orange_tnt", new OrangeTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> RAM_BUSTER = ValmeVex.RH.registerTNTEntity("ram_buster", new RamBusterEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> EXOTHERMIC_TNT = ValmeVex.RH.registerTNTEntity("exothermic_tnt", new ExothermicTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> ENDOTHERMIC_TNT = ValmeVex.RH.registerTNTEntity("endothermic_tnt", new EndothermicTNTEffect());

	/**
	 * The 25 dynamite entries from here down to the endothermic one all pass 0.25F as the size and
	 * false as the last flag. Changing that shared value means editing every one of those calls.
	 * The plain projectiles further down pass true instead.
	 */
	public static final RegistryObject<EntityType<LExplosiveProjectile>> EMP_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("emp_dynamite", new EmpDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> INVERSION_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("inversion_dynamite", new InversionDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> ANTIMATTER_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("antimatter_dynamite", new AntimatterDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> ANTI_GRAVITY_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("anti_gravity_dynamite", new AntiGravityDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> SUGAR_RUSH_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("sugar_rush_dynamite", new SugarRushDynamiteEffect(), 0.25F, false);

	public static final RegistryObject<EntityType<LExplosiveProjectile>> COLORFUL_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("colorful_dynamite", new ColorfulDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> GLITCH_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("glitch_dynamite", new GlitchDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> GAS_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("gas_dynamite", new GasDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> TEAR_GAS_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("tear_gas_dynamite", new TearGasDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> CLOUD_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("cloud_dynamite", new CloudDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> COMPRESSING_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("compressing_dynamite", new CompressingDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> POISONOUS_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("poisonous_dynamite", new PoisonousDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> HOT_POTATO_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("hot_potato_dynamite", new HotPotatoDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> PLASMA_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("plasma_dynamite", new PlasmaDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> THERMOBARIC_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("thermobaric_dynamite", new ThermobaricDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> TIMBER_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("timber_dynamite", new TimberDynamiteEffect(), 0.25F, false);

	public static final RegistryObject<EntityType<LExplosiveProjectile>> SKYFLARE_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("skyflare_dynamite", new SkyflareDynamiteEffect(), 0.25F, false);

	public static final RegistryObject<EntityType<LExplosiveProjectile>> ANVIL_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("anvil_dynamite", new AnvilDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> BIRTHDAY_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("birthday_dynamite", new BirthdayDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> GLOWSTONE_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("glowstone_dynamite", new GlowstoneDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> ORANGE_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("orange_dynamite", new OrangeDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> RICH_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("rich_dynamite", new RichDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> WAVE_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("wave_dynamite", new WaveDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> EXOTHERMIC_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("exothermic_dynamite", new ExothermicDynamiteEffect(), 0.25F, false);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> ENDOTHERMIC_DYNAMITE = ValmeVex.RH.registerExplosiveProjectile("endothermic_dynamite", new EndothermicDynamiteEffect(), 0.25F, false);

	/**
	 * Each minecart passes the primed TNT RegistryObject declared above it, so these fields must
	 * stay below their TNT entries; a forward reference by simple name would not compile. The item
	 * is passed as a lambda so that no ItemRegistry field is read while this class initializes.
	 * That matters if the two classes initialize each other, since a field read too early could
	 * still be null. There are 26 minecart types: 25 built from primed TNT entries, plus the silly
	 * one. Several TNT types have no minecart, for example WORMHOLE_TNT and CLOUD_TNT.
	 */
	public static final RegistryObject<EntityType<LTNTMinecart>> EMP_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("emp_tnt_minecart", EMP_TNT, () -> ItemRegistry.EMP_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> INVERSION_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("inversion_tnt_minecart", INVERSION_TNT, () -> ItemRegistry.INVERSION_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> ANTI_GRAVITY_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("anti_gravity_tnt_minecart", ANTI_GRAVITY_TNT, () -> ItemRegistry.ANTI_GRAVITY_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> DEFORESTATION_MINECART = ValmeVex.RH.registerTNTMinecart("deforestation_minecart", DEFORESTATION, () -> ItemRegistry.DEFORESTATION_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> ANTIMATTER_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("antimatter_tnt_minecart", ANTIMATTER_TNT, () -> ItemRegistry.ANTIMATTER_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> SUGAR_RUSH_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("sugar_rush_tnt_minecart", SUGAR_RUSH_TNT, () -> ItemRegistry.SUGAR_RUSH_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> GAS_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("gas_tnt_minecart", GAS_TNT, () -> ItemRegistry.GAS_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> TEAR_GAS_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("tear_gas_tnt_minecart", TEAR_GAS_TNT, () -> ItemRegistry.TEAR_GAS_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> GLITCH_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("glitch_tnt_minecart", GLITCH_TNT, () -> ItemRegistry.GLITCH_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> HOT_POTATO_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("hot_potato_tnt_minecart", HOT_POTATO_TNT, () -> ItemRegistry.HOT_POTATO_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> COMPRESSING_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("compressing_tnt_minecart", COMPRESSING_TNT, () -> ItemRegistry.COMPRESSING_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> POISONOUS_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("poisonous_tnt_minecart", POISONOUS_TNT, () -> ItemRegistry.POISONOUS_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> THERMOBARIC_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("thermobaric_tnt_minecart", THERMOBARIC_TNT, () -> ItemRegistry.THERMOBARIC_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> TIMBER_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("timber_tnt_minecart", TIMBER_TNT, () -> ItemRegistry.TIMBER_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> PLASMA_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("plasma_tnt_minecart", PLASMA_TNT, () -> ItemRegistry.PLASMA_TNT_MINECART);
	/**
	 * This minecart is built by hand rather than from a primed TNT entry. The overload used here
	 * receives ValmeVex.EntityRegistry and a supplier of an EntityType.Builder whose factory
	 * creates a LuckyTNTMinecart. The outer lambda delays building the type until the registry
	 * calls the supplier. The name passed to m_20712_ matches the registry name
	 * "silly_tnt_minecart".
	 */
	public static final RegistryObject<EntityType<LTNTMinecart>> SILLY_TNT_MINECART = ValmeVex.RH.registerTNTMinecart(ValmeVex.EntityRegistry, "silly_tnt_minecart", () -> EntityType.Builder.<LTNTMinecart>m_20704_((type, level) -> {
		// This factory runs once for each minecart that is created, not once at registration. So
		// BlockRegistry.SILLY_TNT and the "mine" entry of RH.minecartLists are read each time a
		// cart is made, and reflect whatever those fields hold at that moment. The item is again a
		// lambda, so ItemRegistry.SILLY_TNT_MINECART is read only when that supplier runs.
		return new LuckyTNTMinecart(type, level, BlockRegistry.SILLY_TNT, () -> ItemRegistry.SILLY_TNT_MINECART, ValmeVex.RH.minecartLists.get("mine"));
	}, MobCategory.MISC).m_20699_(0.98F, 0.7F).m_20712_("silly_tnt_minecart"));

	/**
	 * The remaining minecarts go back to the shared helper, each tied to the primed TNT field of
	 * the same name above.
	 */
	public static final RegistryObject<EntityType<LTNTMinecart>> GLOWSTONE_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("glowstone_tnt_minecart", GLOWSTONE_TNT, () -> ItemRegistry.GLOWSTONE_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> ANVIL_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("anvil_tnt_minecart", ANVIL_TNT, () -> ItemRegistry.ANVIL_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> MUSICAL_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("musical_tnt_minecart", MUSICAL_TNT, () -> ItemRegistry.MUSICAL_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> GEYSER_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("geyser_tnt_minecart", GEYSER_TNT, () -> ItemRegistry.GEYSER_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> RICH_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("rich_tnt_minecart", RICH_TNT, () -> ItemRegistry.RICH_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> EXOTHERMIC_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("exothermic_tnt_minecart", EXOTHERMIC_TNT, () -> ItemRegistry.EXOTHERMIC_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> ENDOTHERMIC_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("endothermic_tnt_minecart", ENDOTHERMIC_TNT, () -> ItemRegistry.ENDOTHERMIC_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> WAVE_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("wave_tnt_minecart", WAVE_TNT, () -> ItemRegistry.WAVE_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> BIRTHDAY_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("birthday_tnt_minecart", BIRTHDAY_TNT, () -> ItemRegistry.BIRTHDAY_TNT_MINECART);
	public static final RegistryObject<EntityType<LTNTMinecart>> COLORFUL_TNT_MINECART = ValmeVex.RH.registerTNTMinecart("colorful_tnt_minecart", COLORFUL_TNT, () -> ItemRegistry.COLORFUL_TNT_MINECART);

	/**
	 * These projectiles pass true as the last flag, while every dynamite entry above passes false.
	 * Their size argument varies: 0.25F for the hot potato and the cake, 1 for the skyflare,
	 * geyser, anvil, diamond block and orange, and 0.5F for the droplet. Java widens the int
	 * literal 1 to the parameter's floating-point type.
	 */
	public static final RegistryObject<EntityType<LExplosiveProjectile>> HOT_POTATO = ValmeVex.RH.registerExplosiveProjectile("hot_potato", new HotPotatoEffect(), 0.25F, true);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> CAKE = ValmeVex.RH.registerExplosiveProjectile("cake", new CakeEffect(), 0.25F, true);
	/**
	 * Skyflare now exists as three separate entity types: the primed TNT, the dynamite and this
	 * projectile. Each uses its own effect class, so changing one does not affect the other two.
	 */
	public static final RegistryObject<EntityType<LExplosiveProjectile>> SKYFLARE_PROJECTILE = ValmeVex.RH.registerExplosiveProjectile("skyflare_projectile", new SkyflareProjectileEffect(), 1, true);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> GEYSER_PROJECTILE = ValmeVex.RH.registerExplosiveProjectile("geyser_projectile", new GeyserProjectileEffect(), 1, true);
	/**
	 * The anvil also has three separate types in this class: "anvil_tnt", "anvil_dynamite" and
	 * this "anvil" projectile. Each has its own registry name and effect instance.
	 */
	public static final RegistryObject<EntityType<LExplosiveProjectile>> ANVIL = ValmeVex.RH.registerExplosiveProjectile("anvil", new AnvilEffect(), 1, true);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> DIAMOND_BLOCK = ValmeVex.RH.registerExplosiveProjectile("diamond_block", new DiamondBlockEffect(), 1, true);
	public static final RegistryObject<EntityType<LExplosiveProjectile>> ORANGE = ValmeVex.RH.registerExplosiveProjectile("orange", new OrangeEffect(), 1, true);
	/**
	 * At 0.5F, the droplet's size falls between the 0.25F of the dynamite entries and the 1 used
	 * by the larger projectiles above it.
	 */
	public static final RegistryObject<EntityType<LExplosiveProjectile>> DROPLET = ValmeVex.RH.registerExplosiveProjectile("droplet", new DropletEffect(), 0.5F, true);

	/**
	 * This is registered directly on ValmeVex.EntityRegistry with a Girlfriend::new factory
	 * instead of through the TNT helpers, because its type is Girlfriend rather than one of the
	 * explosive entity classes.
	 */
	public static RegistryObject<EntityType<Girlfriend>> GIRLFRIEND = ValmeVex.EntityRegistry.register("girlfriend",
			() -> EntityType.Builder.<Girlfriend>m_20704_(Girlfriend::new, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("girlfriend"));
}
