// Stand-in for the Minecraft 1.8.9 client's start, doing Forge's part and no more: it sets up the game,
// loads the mod named by --mod as Forge would, joins, then takes lines from standard input (see README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.minecraft.util.BlockPos;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class Main {
    public static NetworkManager manager;

    /**
     * Minecraft's main opens a window and runs the game loop; this one only sets the game up and
     * then takes lines from standard input.
     */
    public static void main(String[] args) throws Exception {
        String mod = null, gameDir = ".", server = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--mod")) mod = args[i + 1];
            else if (args[i].equals("--gameDir")) gameDir = args[i + 1];
            else if (args[i].equals("--server")) server = args[i + 1];
        }
        start(new File(gameDir), server, mod);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                handle(line.trim());
            } catch (RuntimeException e) {
                System.out.println("Cannot do \"" + line + "\": " + e);
            }
            for (String packet : serverGot())
                System.out.println("Server got " + packet);
        }
    }

    /** The packets that reached the server since the last call, by name. */
    public static List<String> serverGot() {
        List<String> packets = new ArrayList<>();
        for (Object packet; (packet = manager.channel().readOutbound()) != null; )
            packets.add(packet.getClass().getSimpleName());
        return packets;
    }

    public static void start(File gameDir, String server, String modClass) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71412_D = gameDir;
        mc.serverData = server == null ? null : new ServerData(server);
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71439_g.func_70107_b(0.5, 64, 0.5);

        Class<?> mod = Class.forName(modClass);
        for (Field field : mod.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.setAccessible(true);
                field.set(null, Class.forName(proxy.clientSide()).newInstance());
            }
        }
        Object instance = mod.newInstance();
        for (Object event : new Object[] {new FMLPreInitializationEvent(gameDir), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method method : mod.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(instance, event);
        connect();
    }

    private static void connect() {
        manager = new NetworkManager();
        // Joining here only posts Forge's connected event over a new NetworkManager, with no
        // handshake or login, unlike a real join.
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent(manager));
    }

    /** One input line; the packets it sends stay in the connection's outbound queue. */
    public static void handle(String line) {
        Minecraft mc = Minecraft.func_71410_x();
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            if (!ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line))
                System.out.println("No command takes " + words[0]);
        } else if (words[0].equals("walk")) {
            double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
            mc.field_71439_g.func_70107_b(x, y, z);
            // Moving and sending happen in the same call here, while in the game the player's tick
            // sends movement packets.
            manager.func_179290_a(new C03PacketPlayer.C04PacketPlayerPosition(x, y, z, true));
        } else if (words[0].equals("tp")) {
            S08PacketPlayerPosLook packet = new S08PacketPlayerPosLook(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            manager.channel().writeInbound(packet);
        } else if (words[0].equals("setblock")) {
            Block block = Block.func_149729_e(Integer.parseInt(words[4]));
            mc.field_71441_e.func_175656_a(position(words), block.func_176203_a(words.length > 5 ? Integer.parseInt(words[5]) : 0));
        } else if (words[0].equals("block")) {
            System.out.println(blockAt(position(words)));
        } else if (words[0].equals("where")) {
            System.out.println(mc.field_71439_g.func_174791_d());
        } else if (words[0].equals("disconnect")) {
            MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(manager));
            // The unload is posted and the game joins again at once, with no menu in between as
            // there is in the game.
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload());
            connect();
        } else if (!line.isEmpty()) {
            System.out.println("Unknown input: " + line);
        }
    }

    /** The block at a position as ID:META. */
    public static String blockAt(BlockPos pos) {
        IBlockState state = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos);
        return Block.func_149682_b(state.func_177230_c()) + ":" + state.func_177230_c().func_176201_c(state);
    }

    private static BlockPos position(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
