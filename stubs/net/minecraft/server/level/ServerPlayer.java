// Stand-in for Minecraft's ServerPlayer: a player on the server, with its game mode and permission level.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public int permissionLevel = 2;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public boolean m_5833_() {
        return f_8941_.m_9290_() == GameType.SPECTATOR;
    }
}
