// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (held by the goal selector; its AI is not run).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(Mob mob, double speedModifier) {
    }
}
