// Stand-in for Minecraft 1.8.9's C08PacketPlayerBlockPlacement, a packet to the server.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Carries none of Minecraft's position, face or item data.
 */
public class C08PacketPlayerBlockPlacement implements Packet<Object> {
}
