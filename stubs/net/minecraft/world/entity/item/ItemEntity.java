// Stand-in for Minecraft's ItemEntity: a dropped item stack, with the game's 5 health.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack stack = new ItemStack(Items.AIR);
    private int health = 5;

    public ItemEntity(EntityType<ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }

    /** Damage wears its health down, and the item is gone once that is used up. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, a nether star here is not spared from explosion damage.
        if (m_6673_(source) || m_213877_()) return false;
        health = (int) (health - amount);
        if (health <= 0) m_146870_();
        return true;
    }
}
