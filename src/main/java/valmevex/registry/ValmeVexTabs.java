/*
 * Builds three creative-mode tabs for TNT, dynamite and minecart items and registers them under
 * the valmevex namespace during Forge's registration event. Each tab pulls its items from
 * ValmeVex.RH.creativeTabItemLists by key. The key is read when the contents lambda runs, so those
 * lists can be filled after this handler.
 */
package valmevex.registry;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

import valmevex.ValmeVex;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ValmeVexTabs
{
	public static CreativeModeTab TNT;
	public static CreativeModeTab DYNAMITE;
	public static CreativeModeTab MINECARTS;

	/**
	 * RegisterEvent fires once for each registry, so this body runs several times and rebuilds the
	 * three tabs each time. Only the event.register calls whose key matches the current registry
	 * take effect.
	 */
	@SubscribeEvent
	public static void registerTabs(final RegisterEvent event)
	{
		// Each builder gets a translation-key component, a supplier that makes an ItemStack from
		// one mod item, and a lambda that fills the tab. The suppliers defer the `.get()` calls
		// until the items exist.
		TNT = CreativeModeTab.builder()
				.m_257941_(Component.m_237115_("item_group.valmevex.tnt"))
                .m_257737_(() -> new ItemStack(BlockRegistry.SILLY_TNT.get()))
                .m_257501_((enabledFlags, populator) -> {
					// The raw List cast lets the looked-up list be iterated as RegistryObjects of
					// items without a compile-time type check. Items appear in the tab in the
					// list's order.
					for (RegistryObject<? extends Item> item : (List<RegistryObject<? extends Item>>) (List) ValmeVex.RH.creativeTabItemLists.get("tnt"))
					{
						populator.m_246326_(item.get());
					}
				})
				.m_257652_();
		DYNAMITE = CreativeModeTab.builder()
				.m_257941_(Component.m_237115_("item_group.valmevex.dynamite"))
				.m_257737_(() -> new ItemStack(ItemRegistry.SILLY_DYNAMITE.get()))
				.m_257501_((enabledFlags, populator) -> {
					// The dynamite tab reads the "dyn" list; here it also serves as the tab's
					// registry path.
					for (RegistryObject<? extends Item> item : (List<RegistryObject<? extends Item>>) (List) ValmeVex.RH.creativeTabItemLists.get("dyn"))
					{
						populator.m_246326_(item.get());
					}
				})
				.m_257652_();
		MINECARTS = CreativeModeTab.builder()
				.m_257941_(Component.m_237115_("item_group.valmevex.minecarts"))
				.m_257737_(() -> new ItemStack(ItemRegistry.SILLY_TNT_MINECART.get()))
				.m_257501_((enabledFlags, populator) -> {
					// The minecart tab reads the "mine" list; here it also serves as the tab's
					// registry path.
					for (RegistryObject<? extends Item> item : (List<RegistryObject<? extends Item>>) (List) ValmeVex.RH.creativeTabItemLists.get("mine"))
					{
						populator.m_246326_(item.get());
					}
				})
				.m_257652_();

		// Each supplier returns the tab field as it stands when the register call invokes it,
		// which is the tab just built above.
		event.register(Registries.f_279569_, new ResourceLocation("valmevex", "tnt"), () -> TNT);
		event.register(Registries.f_279569_, new ResourceLocation("valmevex", "dyn"), () -> DYNAMITE);
		event.register(Registries.f_279569_, new ResourceLocation("valmevex", "mine"), () -> MINECARTS);
	}
}
