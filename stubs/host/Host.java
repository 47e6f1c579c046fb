// Part of the stand-in host: loads the mod as Forge does, acting as both client and server.
package host;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERER_FACTORIES = new LinkedHashMap<>();
    public static final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> PARTICLE_FACTORIES = new LinkedHashMap<>();
    public static final List<EntityRenderer<?>> RENDERERS = new ArrayList<>();
    public static String modId;
    private static boolean loaded;

    /** Loads the mod once: construct it, load its subscribers, fire the registry, client and server start events. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            for (String vanilla : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType",
                    "net.minecraft.sounds.SoundEvents", "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.effect.MobEffects")) {
                Class.forName(vanilla);
            }
            List<Class<?>> classes = modClasses();
            for (Class<?> type : classes) {
                if (!type.isAnnotationPresent(Mod.class)) continue;
                modId = type.getAnnotation(Mod.class).value();
                type.getConstructor().newInstance();
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null) continue;
                // Forge also reads the subscriber's sides and mod id and skips it when they do not
                // match; here each annotated class is initialized and registered.
                Class.forName(type.getName(), true, type.getClassLoader());
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot load the mod", e);
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) MOD_BUS.post(new RegisterEvent(registry));
        MOD_BUS.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(RENDERER_FACTORIES));
        MOD_BUS.post(new RegisterParticleProvidersEvent(PARTICLE_FACTORIES));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        // Renderers are made once, right after registration; the game makes them again on each
        // resource reload.
        RENDERER_FACTORIES.values().forEach(factory -> RENDERERS.add(factory.m_174009_(context)));
        PARTICLE_FACTORIES.forEach((type, factory) -> ParticleEngine.PROVIDERS.put(type, factory.m_107419_(sprites(ForgeRegistries.PARTICLE_TYPES.getKey(type)))));
        checkSounds();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    /** The classes beside the mod's META-INF/mods.toml, loaded but not initialized. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** The textures a particle definition lists, each of which must exist. */
    private static SpriteSet sprites(ResourceLocation type) {
        JsonObject definition = Resources.readJson("assets/" + type.m_135827_() + "/particles/" + type.m_135815_() + ".json");
        if (definition == null) throw new IllegalStateException("Missing particle definition for " + type);
        List<ResourceLocation> textures = new ArrayList<>();
        for (JsonElement texture : definition.getAsJsonArray("textures")) {
            ResourceLocation id = new ResourceLocation(texture.getAsString());
            if (!Resources.exists("assets/" + id.m_135827_() + "/textures/particle/" + id.m_135815_() + ".png")) {
                throw new IllegalStateException("Missing texture " + id + " for particle " + type);
            }
            textures.add(id);
        }
        return new SpriteSet(textures);
    }

    /** Every sound the mod registered has an entry in its sounds.json, and every file that lists exists. */
    private static void checkSounds() {
        JsonObject sounds = Resources.readJson("assets/" + modId + "/sounds.json");
        for (var entry : ForgeRegistries.SOUND_EVENTS.getEntries()) {
            ResourceLocation id = entry.getKey();
            if (!id.m_135827_().equals(modId)) continue;
            if (sounds == null || !sounds.has(id.m_135815_())) throw new IllegalStateException("Missing sounds.json entry for " + id);
            for (JsonElement file : sounds.getAsJsonObject(id.m_135815_()).getAsJsonArray("sounds")) {
                ResourceLocation fileId = new ResourceLocation(file.getAsString());
                // A listed file that is absent stops the load, where the game logs a warning and
                // leaves that file out.
                if (!Resources.exists("assets/" + fileId.m_135827_() + "/sounds/" + fileId.m_135815_() + ".ogg")) {
                    throw new IllegalStateException("Missing sound file " + fileId);
                }
            }
        }
    }
}
