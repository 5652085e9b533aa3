// Stand-in for Minecraft 1.8.9's C0BPacketEntityAction, a packet to the server.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Carries none of Minecraft's entity or action data.
 */
public class C0BPacketEntityAction implements Packet<Object> {
}
