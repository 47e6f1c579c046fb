// Lucky TNT Lib replacement (written from its callers): registers TNT blocks and their items, primed TNT, dynamite,
// projectiles and minecarts, and keeps them in lists by tab key.
package luckytntlib.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import luckytntlib.block.LTNTBlock;
import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.entity.LTNTMinecart;
import luckytntlib.entity.PrimedLTNT;
import luckytntlib.item.LDynamiteItem;
import luckytntlib.item.LTNTMinecartItem;
import luckytntlib.util.tnteffects.PrimedTNTEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegistryHelper {
    private final DeferredRegister<Block> blockRegistry;
    private final DeferredRegister<Item> itemRegistry;
    private final DeferredRegister<EntityType<?>> entityRegistry;
    public final HashMap<String, List<RegistryObject<LTNTBlock>>> TNTLists = new HashMap<>();
    public final HashMap<String, List<RegistryObject<LDynamiteItem>>> dynamiteLists = new HashMap<>();
    public final HashMap<String, List<Supplier<RegistryObject<EntityType<LTNTMinecart>>>>> minecartLists = new HashMap<>();
    public final HashMap<String, List<RegistryObject<? extends Item>>> creativeTabItemLists = new HashMap<>();

    public RegistryHelper(DeferredRegister<Block> blockRegistry, DeferredRegister<Item> itemRegistry, DeferredRegister<EntityType<?>> entityRegistry) {
        this.blockRegistry = blockRegistry;
        this.itemRegistry = itemRegistry;
        this.entityRegistry = entityRegistry;
    }

    public RegistryObject<LTNTBlock> registerTNTBlock(String name, RegistryObject<EntityType<PrimedLTNT>> TNT, String tab, MapColor color, boolean randomizedFuseUponExploded) {
        return registerTNTBlock(blockRegistry, itemRegistry, () -> new LTNTBlock(BlockBehaviour.Properties.m_284310_().m_284180_(color).m_60918_(SoundType.f_56740_), TNT, randomizedFuseUponExploded),
                new TNTBlockRegistryData.Builder(name).tab(tab).color(color).build());
    }

    public RegistryObject<LTNTBlock> registerTNTBlock(RegistryObject<EntityType<PrimedLTNT>> TNT, TNTBlockRegistryData data) {
        return registerTNTBlock(blockRegistry, itemRegistry, () -> new LTNTBlock(BlockBehaviour.Properties.m_284310_().m_284180_(data.color).m_60918_(SoundType.f_56740_), TNT, data.randomizedFuseUponExploded), data);
    }

    /** Registers the block and its block item; with a tab key, both go into that key's lists. */
    public RegistryObject<LTNTBlock> registerTNTBlock(DeferredRegister<Block> blocks, DeferredRegister<Item> items, Supplier<LTNTBlock> block, TNTBlockRegistryData data) {
        RegistryObject<LTNTBlock> registered = blocks.register(data.registryName, block);
        RegistryObject<Item> item = items.register(data.registryName, () -> new BlockItem(registered.get(), new Item.Properties()));
        if (data.tab != null) {
            TNTLists.computeIfAbsent(data.tab, key -> new ArrayList<>()).add(registered);
            creativeTabItemLists.computeIfAbsent(data.tab, key -> new ArrayList<>()).add(item);
        }
        return registered;
    }

    public RegistryObject<EntityType<PrimedLTNT>> registerTNTEntity(String name, PrimedTNTEffect effect) {
        return entityRegistry.register(name, () -> EntityType.Builder.<PrimedLTNT>m_20704_((type, level) -> new PrimedLTNT(type, level, effect), MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_(name));
    }

    public RegistryObject<EntityType<LExplosiveProjectile>> registerExplosiveProjectile(String name, PrimedTNTEffect effect, float size, boolean fireImmune) {
        // The fireImmune argument is ignored here, so no projectile type registered through this
        // stub is fire immune, unlike Lucky TNT Lib, which makes the type fire immune when
        // fireImmune is true.
        return entityRegistry.register(name, () -> EntityType.Builder.<LExplosiveProjectile>m_20704_((type, level) -> new LExplosiveProjectile(type, level, effect), MobCategory.MISC).m_20699_(size, size).m_20712_(name));
    }

    public RegistryObject<EntityType<LTNTMinecart>> registerTNTMinecart(String name, RegistryObject<EntityType<PrimedLTNT>> TNT, Supplier<RegistryObject<LTNTMinecartItem>> item) {
        return registerTNTMinecart(entityRegistry, name, () -> EntityType.Builder.<LTNTMinecart>m_20704_((type, level) -> new LTNTMinecart(type, level, TNT, item), MobCategory.MISC).m_20699_(0.98F, 0.7F).m_20712_(name));
    }

    public RegistryObject<EntityType<LTNTMinecart>> registerTNTMinecart(DeferredRegister<EntityType<?>> entities, String name, Supplier<EntityType<LTNTMinecart>> type) {
        return entities.register(name, type);
    }

    public RegistryObject<LDynamiteItem> registerDynamiteItem(String name, RegistryObject<EntityType<LExplosiveProjectile>> dynamite, String tab) {
        return registerDynamiteItem(itemRegistry, name, () -> new LDynamiteItem(new Item.Properties(), dynamite), tab, true, true);
    }

    /** addToLists puts the item in the pool a random dynamite is drawn from; addToTab puts it in the tab. */
    public RegistryObject<LDynamiteItem> registerDynamiteItem(DeferredRegister<Item> items, String name, Supplier<LDynamiteItem> dynamite, String tab, boolean addToLists, boolean addToTab) {
        RegistryObject<LDynamiteItem> item = items.register(name, dynamite);
        if (addToLists) dynamiteLists.computeIfAbsent(tab, key -> new ArrayList<>()).add(item);
        if (addToTab) creativeTabItemLists.computeIfAbsent(tab, key -> new ArrayList<>()).add(item);
        return item;
    }

    public RegistryObject<LTNTMinecartItem> registerTNTMinecartItem(String name, Supplier<RegistryObject<EntityType<LTNTMinecart>>> minecart, String tab) {
        RegistryObject<LTNTMinecartItem> item = itemRegistry.register(name, () -> new LTNTMinecartItem(new Item.Properties(), minecart));
        minecartLists.computeIfAbsent(tab, key -> new ArrayList<>()).add(minecart);
        creativeTabItemLists.computeIfAbsent(tab, key -> new ArrayList<>()).add(item);
        return item;
    }
}
