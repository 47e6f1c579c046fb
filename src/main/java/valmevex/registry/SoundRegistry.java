/*
 * Queues the mod's custom sound events, each under the valmevex namespace. They enter the game's
 * sound registry once the deferred register is attached to the mod bus.
 */
package valmevex.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoundRegistry
{
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "valmevex");
	
	/**
	 * These initialisers call register while the class loads, so SOUNDS must be declared above
	 * them or it would still be null.
	 */
	public static RegistryObject<SoundEvent> CONFETTI = register("confetti");
	public static RegistryObject<SoundEvent> BIRTHDAY = register("birthday");
	public static RegistryObject<SoundEvent> GIRLFRIEND_EXPLODE = register("girlfriend_explode");

	/**
	 * Only a supplier is queued here; the SoundEvent is created later, when the registry fills.
	 */
	public static RegistryObject<SoundEvent> register(String name)
	{
		// The id becomes valmevex:<name>.
		return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("valmevex", name)));
	}
	
	/**
	 * If nothing calls this with the mod bus, none of the queued sounds are registered.
	 */
	public static void register(IEventBus bus)
	{
		SOUNDS.register(bus);
	}
}
