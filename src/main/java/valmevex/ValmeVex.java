/*
 * Registers the mod's content and runs actions after a delay counted in server ticks. The
 * constructor attaches the block, item and entity deferred registers and the sound and particle
 * registries to the mod event bus. It then puts this instance on the Forge event bus so that tick
 * is called. queueServerWork adds entries to workQueue, and at each server tick end tick counts
 * every entry down and runs those that reach zero.
 */
package valmevex;

import java.util.ArrayList;
import java.util.List;

import luckytntlib.registry.RegistryHelper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import valmevex.particle.ValmeVexParticles;
import valmevex.registry.SoundRegistry;

@Mod("valmevex")
public class ValmeVex {
    public static final DeferredRegister<Block> BlockRegistry = DeferredRegister.create(ForgeRegistries.BLOCKS, "valmevex");
    public static final DeferredRegister<Item> ItemRegistry = DeferredRegister.create(ForgeRegistries.ITEMS, "valmevex");
    public static final DeferredRegister<EntityType<?>> EntityRegistry = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "valmevex");
    public static final RegistryHelper RH = new RegistryHelper(BlockRegistry, ItemRegistry, EntityRegistry);

    private static final List<Work> workQueue = new ArrayList<>();

    private static class Work {
        final Runnable action;
        int ticks;

        Work(Runnable action, int ticks) {
            this.action = action;
            this.ticks = ticks;
        }
    }

    public ValmeVex() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);
        EntityRegistry.register(modEventBus);
        SoundRegistry.register(modEventBus);
        ValmeVexParticles.register(modEventBus);
        // The instance is registered because tick is not static; without this call, queued work
        // would never run.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /** Runs the action on the server once the given number of server ticks has passed. */
    public static void queueServerWork(int ticks, Runnable action) {
        workQueue.add(new Work(action, ticks));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both the START and END phases, so keeping only END counts each
        // server tick once.
        if (event.phase != TickEvent.Phase.END) return;
        // Work queued by a running action joins the queue only after this pass, so it waits its own ticks.
        List<Work> due = new ArrayList<>();
        for (Work work : new ArrayList<>(workQueue)) {
            // With ticks 3 the count goes 2, 1, 0 and the action runs at the third tick end; a
            // count of 0 or less runs at the first tick end.
            if (--work.ticks <= 0) due.add(work);
        }
        workQueue.removeAll(due);
        due.forEach(work -> work.action.run());
    }
}
