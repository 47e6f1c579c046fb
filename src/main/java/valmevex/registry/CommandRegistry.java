/*
 * Registers the randomsillytnt command on the Forge bus, with tnt and dynamite branches. Both
 * branches pass the source, the amount, the duplicate flag and a type string to
 * RandomValmeVexCommand.executeGiveItems.
 */
package valmevex.registry;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import valmevex.commands.RandomValmeVexCommand;

@Mod.EventBusSubscriber(modid = "valmevex", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommandRegistry {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // The requires lambda passes 2 to m_6761_ on the command source, so the whole tree is
        // available only to sources for which that check holds.
        event.getDispatcher().register(Commands.m_82127_("randomsillytnt")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82127_("tnt")
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                .executes(commandContext -> RandomValmeVexCommand.executeGiveItems(commandContext.getSource(), IntegerArgumentType.getInteger(commandContext, "amount"), true, "tnt"))
                                .then(Commands.m_82129_("allowDuplicate", BoolArgumentType.bool())
                                        .executes(commandContext -> RandomValmeVexCommand.executeGiveItems(commandContext.getSource(), IntegerArgumentType.getInteger(commandContext, "amount"), BoolArgumentType.getBool(commandContext, "allowDuplicate"), "tnt")))
                        )
                )
                .then(Commands.m_82127_("dynamite")
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                .executes(commandContext -> RandomValmeVexCommand.executeGiveItems(commandContext.getSource(), IntegerArgumentType.getInteger(commandContext, "amount"), true, "dyn"))
                                .then(Commands.m_82129_("allowDuplicate", BoolArgumentType.bool())
                                        .executes(commandContext -> RandomValmeVexCommand.executeGiveItems(commandContext.getSource(), IntegerArgumentType.getInteger(commandContext, "amount"), BoolArgumentType.getBool(commandContext, "allowDuplicate"), "dyn")))
                        )
                )
        );
    }
}
