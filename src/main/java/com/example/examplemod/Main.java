/*
 * Forge entry point for the Pro Trainer mod on 1.8.9. preInit loads two bundled JSON resources
 * into static DisablerData and LanguageProvider fields, makes sure a protrainer config file
 * exists, initializes the shared Config and hands off to the proxy. init then registers this
 * object and TickRate on the Forge bus. While BlockInfo.onTraining is set, onPacket cancels
 * movement and interaction packets and puts the player back at BlockInfo.start once a position
 * packet reports y at or below -1. Disconnecting or unloading the world clears that training
 * state.
 */
package com.example.examplemod;

import com.example.examplemod.commands.BlockInfo;
import com.example.examplemod.data.DisablerData;
import com.example.examplemod.events.PacketEvent;
import com.example.examplemod.proxy.CommonProxy;
import com.example.examplemod.utils.world.TickRate;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.client.C02PacketUseEntity;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.client.C08PacketPlayerBlockPlacement;
import net.minecraft.network.play.client.C0APacketAnimation;
import net.minecraft.network.play.client.C0BPacketEntityAction;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

@Mod(modid = Main.MODID, version = Main.VERSION, acceptedMinecraftVersions = "[1.8.9]")
public class Main {
    private static Main instance;

    public static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * This points at the Forge config directory plus protrainer/config.toml, while Config saves to
     * ./config/protrainer/config.toml, so the two coincide only when the Forge config directory is
     * ./config.
     */
    public static File configPath = null;

    public static Config configFile = Config.INSTANCE;

    @SidedProxy(clientSide = "com.example.examplemod.proxy.ClientProxy")
    public static CommonProxy proxy;

    public static final String MODID = "protrainer";
    public static final String VERSION = "1.0.2";

    /**
     * Both stay null until preInit has parsed the bundled JSON.
     */
    public static DisablerData disablerData;
    public static LanguageProvider language;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // getResourceAsStream yields null for a missing resource, and the reader constructor then
        // throws a NullPointerException that this IOException handler does not catch, so startup
        // stops.
        try (BufferedReader stream = new BufferedReader(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream("assets/disabled.json"), "UTF-8"))) {
            StringBuilder builder = new StringBuilder();
            String line;

            // readLine drops line endings, so lines are joined with nothing between them; the JSON
            // still parses because newlines outside strings are only whitespace.
            while ((line = stream.readLine()) != null)
                builder.append(line);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Gson maps JSON keys onto DisablerData fields by name. An empty resource makes
            // fromJson return null.
            disablerData = gson.fromJson(builder.toString(), DisablerData.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try (BufferedReader stream = new BufferedReader(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream("assets/language.json"), "UTF-8"))) {
            StringBuilder builder = new StringBuilder();
            String line;

            while ((line = stream.readLine()) != null)
                builder.append(line);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            language = gson.fromJson(builder.toString(), LanguageProvider.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // If createNewFile fails, the error is ignored and configPath has already been set.
        try {
            final File configDir = new File(event.getModConfigurationDirectory(), "protrainer");

            if (!configDir.exists()) {
                configDir.mkdirs();
            }

            final File configFile = new File(configDir, "config.toml");
            configPath = configFile;
            if (!configFile.exists())
                configFile.createNewFile();
        } catch (IOException ignored) {}

        instance = this;
        // This configFile is the static Config.INSTANCE because the try block's local is out of
        // scope. The Config constructor has already called initialize once.
        configFile.initialize();
        // It only takes effect if AWT has not yet read the property.
        System.setProperty("java.awt.headless", "false");
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registering this instance is what enables onDisconnect, onUnloadWorld and onPacket, so
        // none of them runs before init.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(TickRate.INSTANCE);
        proxy.init(event);
    }

    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        // Without this reset, packets would keep being cancelled on the next server.
        BlockInfo.onTraining = false;
        BlockInfo.saved.clear();
    }

    @SubscribeEvent
    public void onUnloadWorld(WorldEvent.Unload event) {
        // Same reset as on disconnect.
        BlockInfo.onTraining = false;
        BlockInfo.saved.clear();
    }

    @SubscribeEvent
    public void onPacket(PacketEvent event) {
        if (BlockInfo.onTraining) {
            // While training, hold back movement/interaction packets and reset the player if they drop below y = -1
            if (event.packet instanceof C03PacketPlayer.C04PacketPlayerPosition ||
                    event.packet instanceof C03PacketPlayer.C06PacketPlayerPosLook ||
                    event.packet instanceof C08PacketPlayerBlockPlacement ||
                    event.packet instanceof C0APacketAnimation ||
                    event.packet instanceof C0BPacketEntityAction ||
                    event.packet instanceof C02PacketUseEntity ||
                    event.packet instanceof C03PacketPlayer.C05PacketPlayerLook ||
                    event.packet instanceof S08PacketPlayerPosLook)
                event.setCanceled(true);

            // Reads y from the outgoing packet even though it is cancelled. BlockInfo.start must
            // be non-null while onTraining is true. Look-only packets carry no position and are
            // never checked.
            if (event.packet instanceof C03PacketPlayer.C04PacketPlayerPosition) {
                C03PacketPlayer.C04PacketPlayerPosition packet = (C03PacketPlayer.C04PacketPlayerPosition) event.packet;
                // Example: a packet at y = -1.0 or -5.3 moves the local player to start, one at
                // -0.9 does not. The move is client side only.
                if (packet.func_149467_d() <= -1)
                    mc.field_71439_g.func_70107_b(BlockInfo.start.field_72450_a, BlockInfo.start.field_72448_b, BlockInfo.start.field_72449_c);
            } else if (event.packet instanceof C03PacketPlayer.C06PacketPlayerPosLook) {
                // The combined position and look packet gets the same check.
                C03PacketPlayer.C06PacketPlayerPosLook packet = (C03PacketPlayer.C06PacketPlayerPosLook) event.packet;
                if (packet.func_149467_d() <= -1)
                    mc.field_71439_g.func_70107_b(BlockInfo.start.field_72450_a, BlockInfo.start.field_72448_b, BlockInfo.start.field_72449_c);
            }
        }
    }

    /**
     * Only forwards to the proxy.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
