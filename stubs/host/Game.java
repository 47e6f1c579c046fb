// Part of the stand-in host: one level with one player, and what the player and the console can do in it.
package host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import luckytntlib.block.LTNTBlock;
import luckytntlib.item.LDynamiteItem;
import luckytntlib.item.LTNTMinecartItem;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Game {
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player;

    public Game() {
        Host.load();
        player = new ServerPlayer(level);
        player.m_6034_(0.5, 1, 0.5);
        level.m_7967_(player);
    }

    private static <T> T lookup(IForgeRegistry<T> registry, String id, String kind) {
        T value = registry.getValue(new ResourceLocation(id));
        if (value == null) throw new IllegalArgumentException("Unknown " + kind + ": " + id);
        return value;
    }

    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, String block) {
        BlockState state = lookup(ForgeRegistries.BLOCKS, block, "block").m_49966_();
        for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
            for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
                for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) level.m_46597_(new BlockPos(x, y, z), state);
    }

    public void tp(double x, double y, double z, float yaw, float pitch) {
        player.m_6021_(x, y, z);
        player.m_20256_(Vec3.f_82478_);
        player.f_19857_ = yaw;
        player.f_19858_ = pitch;
    }

    /** As flint and steel: a TNT block is lit, any other block is left alone. */
    public void ignite(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().onCaughtFire(state, level, pos, player);
    }

    /** Selects the inventory slot holding the item, or puts one of it in the first empty slot and selects that. */
    private void hold(String itemId) {
        Item item = lookup(ForgeRegistries.ITEMS, itemId, "item");
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < player.inventory.length; slot++) {
                ItemStack stack = player.inventory[slot];
                if (pass == 0 ? stack.m_150930_(item) : stack.m_41619_()) {
                    if (pass == 1) player.inventory[slot] = new ItemStack(item);
                    // Any slot of the array may become the selected one; the game selects only
                    // among the nine hotbar slots.
                    player.f_35977_ = slot;
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No room in the inventory for " + itemId);
    }

    /** The player, holding the item, uses it in the air or on the block. */
    public InteractionResult use(String itemId, BlockPos on) {
        hold(itemId);
        Item item = player.m_21120_(InteractionHand.MAIN_HAND).m_41720_();
        return on == null ? item.m_7203_(level, player, InteractionHand.MAIN_HAND) : item.m_6225_(level, player, on);
    }

    public Entity nearest(String typeId) {
        EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, typeId, "entity type");
        Entity nearest = null;
        for (Entity entity : level.m_8583_()) {
            if (entity.m_6095_() == type && (nearest == null
                    || entity.m_20182_().m_82554_(player.m_20182_()) < nearest.m_20182_().m_82554_(player.m_20182_()))) nearest = entity;
        }
        if (nearest == null) throw new IllegalArgumentException("No " + typeId + " in the level");
        return nearest;
    }

    public boolean hit(String typeId) {
        // Always asks for 1 point of damage, whatever is held; the game works out a player's hit
        // from attack damage, weapon, enchantments and critical hits.
        return nearest(typeId).m_6469_(level.m_269111_().m_269075_(player), 1);
    }

    /** The player, holding the item, right-clicks the entity. */
    public InteractionResult interact(String typeId, String itemId) {
        Entity entity = nearest(typeId);
        hold(itemId);
        InteractionResult result = entity.m_7111_(player, entity.m_20182_().m_82546_(player.m_20182_()), InteractionHand.MAIN_HAND);
        return result == InteractionResult.PASS ? entity.m_6096_(player, InteractionHand.MAIN_HAND) : result;
    }

    /** Breaks the block; it drops nothing, as the stand-in has no loot tables. */
    public void breakBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        if (state.m_60795_() || block.properties.fluid) return;
        block.onDestroyedByPlayer(state, level, pos, player, true, new FluidState(Blocks.f_50016_.m_49966_()));
    }

    /** Runs a command as the player; returns the error text, or null when it ran. */
    public String command(String line) {
        try {
            // Only CommandSyntaxException is caught, so other exceptions reach the caller; the
            // game catches any failure and sends it to the source as a message.
            Host.COMMANDS.execute(line, new CommandSourceStack(player));
            return null;
        } catch (CommandSyntaxException e) {
            return e.getMessage();
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /** Block counts by id in the box (air included), or of the whole loaded area (air left out) when box is null. */
    public Map<String, Integer> blocks(int[] box) {
        Map<String, Integer> counts = new TreeMap<>();
        if (box == null) {
            level.blocks().values().forEach(state -> counts.merge(id(state.m_60734_()), 1, Integer::sum));
            return counts;
        }
        for (int x = Math.min(box[0], box[3]); x <= Math.max(box[0], box[3]); x++)
            for (int y = Math.min(box[1], box[4]); y <= Math.max(box[1], box[4]); y++)
                for (int z = Math.min(box[2], box[5]); z <= Math.max(box[2], box[5]); z++)
                    counts.merge(id(level.m_8055_(new BlockPos(x, y, z)).m_60734_()), 1, Integer::sum);
        return counts;
    }

    public Map<String, Integer> entities() {
        Map<String, Integer> counts = new TreeMap<>();
        for (Entity entity : level.m_8583_()) counts.merge(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString(), 1, Integer::sum);
        return counts;
    }

    public List<String> owners() {
        List<String> owners = new ArrayList<>();
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof TamableAnimal animal) owners.add(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())
                    + " owned by " + (animal.m_269323_() == player ? "the player" : String.valueOf(animal.m_269323_())));
        }
        return owners;
    }

    public String playerSummary() {
        StringBuilder out = new StringBuilder();
        out.append("position ").append(player.m_20182_()).append(", health ").append(player.m_21223_()).append('/').append(player.m_21233_());
        out.append(", last damage ").append(player.m_21225_() == null ? "none" : player.m_21225_());
        out.append(", fire ").append(player.m_20094_()).append("\neffects:");
        for (MobEffectInstance effect : player.m_21221_().values()) {
            out.append(' ').append(MobEffects.IDS.get(effect.m_19544_())).append(" (level ").append(effect.m_19564_() + 1).append(", ").append(effect.m_19557_()).append(" ticks)");
        }
        out.append("\ninventory:");
        for (ItemStack stack : player.inventory) if (!stack.m_41619_()) out.append(' ').append(stack).append(',');
        return out.toString();
    }

    /** Sounds, particles and messages since the last call, which clears them. */
    public String log() {
        String out = "sounds: " + level.sounds + "\nparticles: " + level.particles + "\nmessages: " + level.messages
                + "\nweather: " + (level.thundering ? "thunder" : level.raining ? "rain" : "clear");
        level.sounds.clear();
        level.particles.clear();
        level.messages.clear();
        return out;
    }

    public static String registry() {
        String mod = Host.modId;
        StringBuilder out = new StringBuilder();
        out.append("blocks: ").append(count(ForgeRegistries.BLOCKS, mod)).append(" (").append(count(ForgeRegistries.BLOCKS, mod, LTNTBlock.class)).append(" TNT)\n");
        out.append("items: ").append(count(ForgeRegistries.ITEMS, mod)).append(" (").append(count(ForgeRegistries.ITEMS, mod, BlockItem.class)).append(" block items, ")
                .append(count(ForgeRegistries.ITEMS, mod, LDynamiteItem.class)).append(" dynamite, ").append(count(ForgeRegistries.ITEMS, mod, LTNTMinecartItem.class)).append(" minecart items)\n");
        out.append("entity types: ").append(count(ForgeRegistries.ENTITY_TYPES, mod)).append('\n');
        out.append("sounds: ").append(count(ForgeRegistries.SOUND_EVENTS, mod)).append('\n');
        out.append("particle types: ").append(count(ForgeRegistries.PARTICLE_TYPES, mod)).append('\n');
        out.append("creative tabs: ").append(count(ForgeRegistries.CREATIVE_MODE_TABS, mod));
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries()) {
            out.append("\n  ").append(tab.getKey()).append(" \"").append(tab.getValue().m_40786_().getString()).append("\": ")
                    .append(tab.getValue().m_260957_().size()).append(" items");
        }
        DefaultAttributes.SUPPLIERS.forEach((type, attributes) -> out.append("\nattributes of ").append(ForgeRegistries.ENTITY_TYPES.getKey(type)).append(": ").append(attributes));
        out.append("\ncommands:");
        Host.COMMANDS.getRoot().getChildren().forEach(node -> out.append(' ').append(node.getName()));
        out.append("\nentity renderers: ").append(Host.RENDERER_FACTORIES.size()).append(" registered, ").append(Host.RENDERERS.size()).append(" created");
        out.append("\nparticle providers: ").append(Host.PARTICLE_FACTORIES.size()).append(" registered, ").append(ParticleEngine.PROVIDERS.size()).append(" created");
        return out.toString();
    }

    private static int count(IForgeRegistry<?> registry, String namespace) {
        return count(registry, namespace, Object.class);
    }

    private static int count(IForgeRegistry<?> registry, String namespace, Class<?> kind) {
        return (int) registry.getEntries().stream().filter(entry -> entry.getKey().m_135827_().equals(namespace) && kind.isInstance(entry.getValue())).count();
    }

    private static String id(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).toString();
    }
}
