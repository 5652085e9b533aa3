// Stand-in for Minecraft 1.8.9's C03PacketPlayer and its moving and looking kinds, packets to the server.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C03PacketPlayer implements Packet<Object> {
    protected double y;

    public double func_149467_d() {
        return y;
    }

    public static class C04PacketPlayerPosition extends C03PacketPlayer {
        /**
         * Keeps only y; Minecraft's also stores x, z and onGround.
         */
        public C04PacketPlayerPosition(double x, double y, double z, boolean onGround) {
            this.y = y;
        }
    }

    public static class C05PacketPlayerLook extends C03PacketPlayer {
    }

    public static class C06PacketPlayerPosLook extends C03PacketPlayer {
        public C06PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            this.y = y;
        }
    }
}
