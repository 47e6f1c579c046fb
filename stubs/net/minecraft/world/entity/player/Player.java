// Stand-in for Minecraft's Player: 36 inventory slots, the selected one in the main hand, and chat messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final ItemStack[] inventory = new ItemStack[36];
    public int f_35977_;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
        for (int i = 0; i < inventory.length; i++) inventory[i] = new ItemStack(Items.AIR);
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        // The off hand always holds air in this stub, whereas Minecraft gives it its own slot.
        return hand == InteractionHand.MAIN_HAND ? inventory[f_35977_] : new ItemStack(Items.AIR);
    }

    /** Adds the stack to matching stacks, then to empty slots; false when it does not all fit. */
    public boolean m_36356_(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < inventory.length && !stack.m_41619_(); i++) {
                ItemStack slot = inventory[i];
                if (pass == 0 && slot.m_41619_() || pass == 0 && slot.m_41720_() != stack.m_41720_()) continue;
                if (pass == 1 && !slot.m_41619_()) continue;
                if (pass == 1) inventory[i] = slot = new ItemStack(stack.m_41720_(), 0);
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41764_(slot.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }

    public void m_5661_(Component message, boolean actionBar) {
        m_9236_().messages.add(message.getString());
    }

    @Override
    protected double gravity() {
        return 0.08;
    }

    /** A player who dies stays in the level with no health. */
    @Override
    protected void die() {
    }
}
