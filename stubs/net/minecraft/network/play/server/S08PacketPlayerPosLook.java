// Stand-in for Minecraft 1.8.9's S08PacketPlayerPosLook: the server puts the player at a position.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/**
 * Has no yaw, pitch or relative flags, unlike Minecraft's.
 */
public class S08PacketPlayerPosLook implements Packet<Object> {
    public final double x, y, z;

    public S08PacketPlayerPosLook(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
