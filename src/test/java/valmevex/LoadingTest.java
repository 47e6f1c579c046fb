/*
 * Boots the test game and checks what the mod registered: a text summary of every registry, the
 * girlfriend's default attribute, and that each of the three creative tabs holds exactly one kind
 * of explosive item.
 */
package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Game;
import host.Host;
import luckytntlib.block.LTNTBlock;
import luckytntlib.item.LDynamiteItem;
import luckytntlib.item.LTNTMinecartItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import valmevex.registry.EntityRegistry;

class LoadingTest {
    @Test
    void theModLoadsWithEverythingItRegisters() {
        new Game();
        String registry = Game.registry();
        // The item line adds up, since 40 + 26 + 26 = 92. The renderers match the 94 entity types,
        // the providers match the 10 particle types, and the TNT tab's 35 items match the 35 TNT
        // blocks.
        for (String line : new String[] { "blocks: 40 (35 TNT)", "items: 92 (40 block items, 26 dynamite, 26 minecart items)", "entity types: 94", "sounds: 3", "particle types: 10", "creative tabs: 3",
                "valmevex:tnt \"ValmeVex TNT\": 35 items", "commands: randomsillytnt", "entity renderers: 94 registered, 94 created",
                "particle providers: 10 registered, 10 created" }) {
            // The failure message includes the whole summary, so a failing run shows what was
            // found instead.
            assertTrue(registry.contains(line), line + " in\n" + registry);
        }
        // The girlfriend's default value for Attributes.f_22276_ must be 40.
        assertEquals(40.0, DefaultAttributes.m_22297_(EntityRegistry.GIRLFRIEND.get()).m_22245_(Attributes.f_22276_));
        assertEquals("valmevex", Host.modId);
    }

    @Test
    void eachCreativeTabHoldsItsOwnKindOfItem() {
        new Game();
        Set<Item> tnt = new HashSet<>(), dynamite = new HashSet<>(), minecarts = new HashSet<>();
        ForgeRegistries.BLOCKS.getEntries().forEach(block -> {
            // Each TNT block is mapped to its item with m_5456_, so it can be compared with the
            // tab's items.
            if (block.getValue() instanceof LTNTBlock) tnt.add(block.getValue().m_5456_());
        });
        ForgeRegistries.ITEMS.getEntries().forEach(item -> {
            if (item.getValue() instanceof LDynamiteItem) dynamite.add(item.getValue());
            if (item.getValue() instanceof LTNTMinecartItem) minecarts.add(item.getValue());
        });
        Map.of("tnt", tnt, "dyn", dynamite, "mine", minecarts).forEach((tab, items) -> {
            List<Item> held = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("valmevex", tab)).m_260957_();
            assertEquals(items, new HashSet<>(held), tab);
            // Set equality alone would hide a duplicate in the tab, so the sizes are compared too.
            assertEquals(items.size(), held.size(), tab);
        });
    }
}
