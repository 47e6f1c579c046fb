// Stand-in for Minecraft's AI Goal (goals are held, not run, by the stand-in).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
