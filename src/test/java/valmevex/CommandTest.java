/*
 * Runs /randomsillytnt through the test game and checks what ends up in the player's inventory and
 * chat. The command returns null on success and the error text otherwise. inventory collects the
 * stacks for which m_41619_ is false. listed turns a creative tab list from RH into items, so the
 * tests can check membership against it.
 */
package valmevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/** /randomsillytnt typed by the player. */
class CommandTest {
    private final TestWorld world = new TestWorld();

    private List<ItemStack> inventory() {
        List<ItemStack> stacks = new ArrayList<>();
        for (ItemStack stack : world.game.player.inventory) if (!stack.m_41619_()) stacks.add(stack);
        return stacks;
    }

    private List<Item> listed(String key) {
        // Each tab entry is cast to RegistryObject and unwrapped; a key missing from the map
        // throws a NullPointerException.
        return ValmeVex.RH.creativeTabItemLists.get(key).stream().map(item -> (Item) ((RegistryObject<?>) item).get()).toList();
    }

    @Test
    void givesRandomTntWhichMayRepeat() {
        assertNull(world.game.command("randomsillytnt tnt 5"));
        // The counts are summed instead of counting stacks, because repeated picks can share one
        // stack.
        assertEquals(5, inventory().stream().mapToInt(ItemStack::m_41613_).sum());
        assertTrue(inventory().stream().allMatch(stack -> listed("tnt").contains(stack.m_41720_())));
        assertEquals(List.of("Gave you 5 random explosives!"), world.game.level.messages);
    }

    @Test
    void givesDifferentDynamiteUpToAllOfThem() {
        world.game.command("randomsillytnt dynamite 3 false");
        assertEquals(3, inventory().size());
        world.game.command("randomsillytnt dynamite 40 false");
        // Only 26 dynamite exist to pick from, so asking for 40 without repeats gives 26. The
        // three from the first call may merge into the same stacks, which is why the counts are
        // summed.
        assertEquals(26 + 3, inventory().stream().mapToInt(ItemStack::m_41613_).sum());
        assertTrue(inventory().stream().allMatch(stack -> listed("dyn").contains(stack.m_41720_())));
        assertEquals("Gave you 26 random explosives!", world.game.level.messages.get(1));
    }

    @Test
    void anAmountBelowOneIsRefused() {
        assertTrue(world.game.command("randomsillytnt tnt 0").startsWith("Integer must not be less than 1, found 0"));
        assertEquals(List.of(), inventory());
    }

    @Test
    void withoutPermissionTheCommandIsUnknown() {
        world.game.player.permissionLevel = 0;
        assertTrue(world.game.command("randomsillytnt tnt 5").startsWith("Unknown command"));
        assertEquals(List.of(), inventory());
    }
}
