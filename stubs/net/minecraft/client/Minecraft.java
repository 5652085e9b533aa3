// Stand-in for the Minecraft 1.8.9 client's Minecraft class: the one instance and the fields the mod reads.
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public File field_71412_D;
    /** The server joined; null in single player. */
    public ServerData serverData;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ServerData func_147104_D() {
        return serverData;
    }
}
