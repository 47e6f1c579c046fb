/*
 * Binds a client-side renderer factory to each TNT block, dynamite stick, TNT minecart and thrown
 * or falling object that EntityRegistry defines here, so the game has something to draw for each
 * of them. The one handler runs when Forge fires its renderer-registration event on the mod bus.
 * It reads every entity type through `.get()`, which needs EntityRegistry's deferred entries to be
 * registered by then, and pairs each type with a constructor reference. Three library renderers
 * cover all but one type; the GIRLFRIEND entity has its own renderer.
 */
package valmevex.registry;

import luckytntlib.client.renderer.LDynamiteRenderer;
import luckytntlib.client.renderer.LTNTMinecartRenderer;
import luckytntlib.client.renderer.LTNTRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import valmevex.client.renderer.GirlfriendRenderer;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the renderer
 * classes it imports are not needed. Bus MOD is required because the renderer-registration event
 * is posted on the mod event bus, not the game bus.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RendererRegistry
{
    /**
     * Each call stores a factory keyed by its entity type, so the order of the calls has no
     * effect. Registering the same type twice would leave only the later factory. The constructor
     * references are not invoked here; the game calls each one later with a renderer context
     * whenever it builds its renderers, so every renderer class needs a constructor that takes
     * that context.
     */
    @SubscribeEvent
	public static void registerEntityRenderers(final EntityRenderersEvent.RegisterRenderers event)
	{
        // Thirty-four primed-TNT entity types all share LTNTRenderer. To give a new TNT entity its
        // look, add a line like these in this group with its EntityRegistry field.
        event.registerEntityRenderer(EntityRegistry.EMP_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.INVERSION_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANTI_GRAVITY_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANTIMATTER_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TNT_X20000.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.WORMHOLE_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.SUGAR_RUSH_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.WAVE_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ENDERMAN_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.COLORFUL_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GAS_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TEAR_GAS_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GIRLFRIEND_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GLITCH_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.HOT_POTATO_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.COMPRESSING_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TIMBER_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.POISONOUS_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.THUNDERSTORM_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.THERMOBARIC_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PLASMA_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.CLOUD_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.SKYFLARE_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.DEFORESTATION.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANVIL_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.BIRTHDAY_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GLOWSTONE_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.MUSICAL_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GEYSER_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.RICH_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ORANGE_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.RAM_BUSTER.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.EXOTHERMIC_TNT.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ENDOTHERMIC_TNT.get(), LTNTRenderer::new);

        // Twenty-five dynamite entity types use LDynamiteRenderer. A dynamite entity added to
        // EntityRegistry needs its own line in this group too, because each entry is matched to a
        // single type.
        event.registerEntityRenderer(EntityRegistry.EMP_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.INVERSION_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANTIMATTER_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANTI_GRAVITY_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.SUGAR_RUSH_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.COLORFUL_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GLITCH_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GAS_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TEAR_GAS_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.POISONOUS_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.HOT_POTATO_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TIMBER_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.THERMOBARIC_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.SKYFLARE_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PLASMA_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.COMPRESSING_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.CLOUD_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANVIL_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.BIRTHDAY_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GLOWSTONE_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ORANGE_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.RICH_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.WAVE_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.EXOTHERMIC_DYNAMITE.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ENDOTHERMIC_DYNAMITE.get(), LDynamiteRenderer::new);

        event.registerEntityRenderer(EntityRegistry.EMP_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.INVERSION_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANTI_GRAVITY_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANTIMATTER_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.DEFORESTATION_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.SUGAR_RUSH_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TEAR_GAS_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GAS_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GLITCH_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.HOT_POTATO_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.COMPRESSING_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.POISONOUS_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.SILLY_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.PLASMA_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TIMBER_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.THERMOBARIC_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GLOWSTONE_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANVIL_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.MUSICAL_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GEYSER_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.RICH_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.EXOTHERMIC_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ENDOTHERMIC_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.WAVE_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.BIRTHDAY_TNT_MINECART.get(), LTNTMinecartRenderer::new);
        event.registerEntityRenderer(EntityRegistry.COLORFUL_TNT_MINECART.get(), LTNTMinecartRenderer::new);

		// HOT_POTATO and CAKE are not dynamite variants, yet they are drawn with
		// LDynamiteRenderer. Swapping in another renderer changes only how these entities look,
		// since each factory is bound to its own type.
		event.registerEntityRenderer(EntityRegistry.HOT_POTATO.get(), LDynamiteRenderer::new);
        event.registerEntityRenderer(EntityRegistry.CAKE.get(), LDynamiteRenderer::new);
        // This is the one entity type given a renderer from this mod rather than from the library.
        event.registerEntityRenderer(EntityRegistry.GIRLFRIEND.get(), GirlfriendRenderer::new);

        // These six projectile and falling-object types reuse LTNTRenderer, the same renderer as
        // the TNT group above.
        event.registerEntityRenderer(EntityRegistry.SKYFLARE_PROJECTILE.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.GEYSER_PROJECTILE.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ANVIL.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.DIAMOND_BLOCK.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ORANGE.get(), LTNTRenderer::new);
        event.registerEntityRenderer(EntityRegistry.DROPLET.get(), LTNTRenderer::new);
	}
}
