/*
 * Supplies the entity attributes for the Girlfriend entity type when the mod bus fires the
 * attribute creation event.
 */
package valmevex.registry;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import valmevex.entity.Girlfriend;

@Mod.EventBusSubscriber(modid = "valmevex", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributeRegistry {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Calls get on the entity handle, so that entity type must already be registered when this
        // runs.
        event.put(EntityRegistry.GIRLFRIEND.get(), Girlfriend.createAttributes().m_22265_());
    }
}
