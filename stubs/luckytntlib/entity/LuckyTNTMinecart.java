// Lucky TNT Lib replacement (written from its callers): a cart that, when primed, turns into a random other cart of its list.
package luckytntlib.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import luckytntlib.block.LTNTBlock;
import luckytntlib.item.LTNTMinecartItem;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

public class LuckyTNTMinecart extends LTNTMinecart {
    private final List<Supplier<RegistryObject<EntityType<LTNTMinecart>>>> carts;

    public LuckyTNTMinecart(EntityType<LTNTMinecart> type, Level level, RegistryObject<LTNTBlock> block, Supplier<RegistryObject<LTNTMinecartItem>> item,
            List<Supplier<RegistryObject<EntityType<LTNTMinecart>>>> carts) {
        super(type, level, null, item);
        this.carts = carts;
    }

    @Override
    public void prime(LivingEntity igniter) {
        List<EntityType<LTNTMinecart>> others = new ArrayList<>();
        for (Supplier<RegistryObject<EntityType<LTNTMinecart>>> cart : carts) {
            if (cart.get().get() != m_6095_()) others.add(cart.get().get());
        }
        LTNTMinecart other = others.get((int) (Math.random() * others.size())).m_20615_(m_9236_());
        other.m_146884_(m_20182_());
        other.m_20256_(m_20184_());
        m_9236_().m_7967_(other);
        m_146870_();
        other.prime(igniter);
    }
}
