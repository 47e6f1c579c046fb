// Stand-in for Forge's TickEvent: the server tick, posted on the FORGE bus once per tick.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class ServerTickEvent extends TickEvent {
    }
}
