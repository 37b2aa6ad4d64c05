// The stand-in's launcher: does Forge's part of starting a single-player game on the stand-in host, then runs typed commands.
package net.minecraftforge.fml.loading;

import com.mojang.authlib.GameProfile;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.CuriosApi;

public class Launcher {
    public static Object mod;
    public static MinecraftServer server;
    public static ServerLevel level;
    public static ClientLevel clientLevel;
    public static ServerPlayer player;
    public static LocalPlayer localPlayer;
    private static boolean loaded;

    // Steps 1 and 2 once per JVM (the mod and its registries), then step 3: a server on the world folder, the overworld, the players.
    public static void boot(Path worldDir) throws Exception {
        if (!loaded) load();
        loaded = true;
        server = new MinecraftServer(worldDir);
        TagKey.load();
        server.m_129894_().load();
        server.m_129889_().load();
        LootTables.load();
        Biomes.load(ForgeRegistries.BIOMES.getValues());
        VillagerTrades.load();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
        level = new ServerLevel(server);
        server.levels.add(level);
        clientLevel = new ClientLevel();
        clientLevel.recipes = server.m_129894_().clientCopy();
        level.client = clientLevel;
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = clientLevel;
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");
        player = new ServerPlayer(server, level, profile);
        localPlayer = new LocalPlayer(clientLevel, profile);
        mc.f_91074_ = localPlayer;
        server.m_6846_().players.add(player);
        level.m_7967_(player);
        clientLevel.m_7967_(localPlayer);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        tick(20);
    }

    private static void load() throws Exception {
        List<Class<?>> classes = modClasses();
        Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        mod = main.getDeclaredConstructor().newInstance();
        classes.forEach(FMLJavaModLoadingContext::subscribe);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterCapabilitiesEvent());
        ForgeRegistries.fireRegisterEvents(bus);
        bus.post(new ParticleFactoryRegisterEvent());
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new EntityAttributeModificationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        bus.post(setup);
        setup.runWork();
        bus.post(new FMLClientSetupEvent());
        bus.post(new InterModEnqueueEvent());
        CuriosApi.processIMC();
        bus.post(new InterModProcessEvent(main.getAnnotation(Mod.class).value()));
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        bus.post(new EntityRenderersEvent.AddLayers());
    }

    // The classes of the classpath entry that holds META-INF/mods.toml, loaded without running their static init.
    private static List<Class<?>> modClasses() throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        URI uri = loader.getResource("META-INF/mods.toml").toURI();
        Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Paths.get(uri).getParent().getParent();
        List<Class<?>> out = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.').replace('/', '.');
                out.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        return out;
    }

    // One game tick on both sides.
    public static void tick(int n) {
        // Unlike the game, where the server ticks on its own thread about twenty times a second,
        // time moves here only when tick is called, and each round runs the server first, then the
        // client.
        for (int i = 0; i < n; i++) {
            server.tick();
            clientLevel.tick();
            Minecraft.m_91087_().f_91061_.m_107388_();
        }
    }

    public static void stop() {
        // Only ServerStoppingEvent is posted here, whereas the game's own shutdown also saves its
        // levels and then posts ServerStoppedEvent.
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
    }

    // Each line of standard input is a command typed by the player (cheats on); the game's messages to the player are printed.
    public static void main(String[] args) throws Exception {
        boot(Paths.get(args.length > 0 ? args[0] : "run/world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            Commands.perform(new CommandSourceStack(player, level, player.m_20182_(), 4, server), line.trim());
            tick(1);
        }
        stop();
        System.exit(0);
    }
}
