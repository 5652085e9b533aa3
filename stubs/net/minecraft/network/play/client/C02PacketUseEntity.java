// Stand-in for Minecraft 1.8.9's C02PacketUseEntity, a packet to the server.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Carries none of Minecraft's entity or action data.
 */
public class C02PacketUseEntity implements Packet<Object> {
}
