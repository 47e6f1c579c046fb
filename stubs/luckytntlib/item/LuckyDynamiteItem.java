// Lucky TNT Lib replacement (written from its callers): throws a random dynamite of its list.
package luckytntlib.item;

import java.util.List;

import luckytntlib.entity.LExplosiveProjectile;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

public class LuckyDynamiteItem extends LDynamiteItem {
    private final List<RegistryObject<LDynamiteItem>> dynamites;

    public LuckyDynamiteItem(Properties properties, List<RegistryObject<LDynamiteItem>> dynamites) {
        super(properties, null);
        this.dynamites = dynamites;
    }

    @Override
    public LExplosiveProjectile shoot(Level level, Player player) {
        return dynamites.get((int) (Math.random() * dynamites.size())).get().shoot(level, player);
    }
}
