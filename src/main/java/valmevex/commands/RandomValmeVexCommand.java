/*
 * Gives the executing player random items from one creative-tab item list in ValmeVex.RH, selected
 * by key. With duplicates allowed it makes amount independent draws. Otherwise it keeps drawing
 * until amount distinct items have been accepted or 1000 draws have been made. Either way it
 * reports the number actually given in a translatable message. It returns 1 even when the source
 * is not a player, in which case nothing is given and nothing is reported.
 */
package valmevex.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import valmevex.ValmeVex;

public class RandomValmeVexCommand {
    public static int executeGiveItems(CommandSourceStack command, int amount, boolean allowDuplicate, String key) {
        if (command.m_81373_() instanceof Player player) {
            if (allowDuplicate) {
                int given = 0;

                for (int i = 0; i < amount; i++) {
                    // Only draws for which m_36356_ returns true are counted, so the reported
                    // number can be lower than amount.
                    if (player.m_36356_(new ItemStack(ValmeVex.RH.creativeTabItemLists.get(key).get(new Random().nextInt(ValmeVex.RH.creativeTabItemLists.get(key).size())).get()))) {
                        given++;
                    }
                }

                // Copied into a separate local because the message lambda can only capture an
                // effectively final variable.
                int count = given;
                command.m_288197_(() -> Component.m_237115_("command.randomsillytnt.success1").m_7220_(Component.m_237113_(Integer.toString(count))).m_7220_(Component.m_237115_("command.randomsillytnt.success2")), false);
            } else {
                int given = 0;
                List<Item> list = new ArrayList<>();

                // The 1000-try cap ends the loop when the list has fewer distinct items than
                // requested; for example, with 3 items and amount 5 the loop stops after 1000
                // tries with given at most 3.
                for (int tries = 0; given < amount && tries < 1000; tries++) {
                    Item item = ValmeVex.RH.creativeTabItemLists.get(key).get(new Random().nextInt(ValmeVex.RH.creativeTabItemLists.get(key).size())).get();

                    // An item already given is skipped without counting, but the draw still uses
                    // up one try.
                    if (!list.contains(item) && player.m_36356_(new ItemStack(item))) {
                        given++;
                        list.add(item);
                    }
                }

                int count = given;
                command.m_288197_(() -> Component.m_237115_("command.randomsillytnt.success1").m_7220_(Component.m_237113_(Integer.toString(count))).m_7220_(Component.m_237115_("command.randomsillytnt.success2")), false);
            }
        }
        return 1;
    }
}
