package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Game;
import host.Host;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import valmevex.registry.EntityRegistry;

class LoadingTest {
    @Test
    void theModLoadsWithEverythingItRegisters() {
        new Game();
        String registry = Game.registry();
        for (String line : new String[] { "blocks: 40 (35 TNT)", "items: 92 (40 block items, 26 dynamite, 26 minecart items)", "entity types: 94", "sounds: 3", "particle types: 10", "creative tabs: 3",
                "valmevex:tnt \"ValmeVex TNT\": 35 items", ": 26 items", "commands: randomsillytnt", "entity renderers: 94 registered, 94 created",
                "particle providers: 10 registered, 10 created" }) {
            assertTrue(registry.contains(line), line + " in\n" + registry);
        }
        assertEquals(40.0, DefaultAttributes.m_22297_(EntityRegistry.GIRLFRIEND.get()).m_22245_(Attributes.f_22276_));
        assertEquals("valmevex", Host.modId);
    }

    @Test
    void blocksAreSetOnlyInsideTheLoadedAreaAndOnlyWithKnownIds() {
        TestWorld world = new TestWorld().set(50, 127, -50, "minecraft:stone").set(51, 1, 0, "minecraft:stone");
        assertEquals("minecraft:stone", world.block(50, 127, -50));
        assertEquals("minecraft:air", world.block(51, 1, 0));
        assertThrows(IllegalArgumentException.class, () -> world.set(0, 1, 0, "minecraft:nonsense"));
        assertEquals("minecraft:air", world.block(0, 1, 0));
    }
}
