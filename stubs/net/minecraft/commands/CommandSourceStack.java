// Stand-in for Minecraft's CommandSourceStack: who runs a command, with what permission level.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    public Entity m_81373_() {
        return player;
    }

    public boolean m_6761_(int level) {
        return player.permissionLevel >= level;
    }

    /**
     * allowLogging is ignored here; Minecraft's also tells operators when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        player.m_5661_(message.get(), false);
    }
}
