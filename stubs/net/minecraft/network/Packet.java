// Stand-in for Minecraft 1.8.9's Packet: what travels on the connection.
package net.minecraft.network;

/**
 * Has none of Minecraft's read, write and process methods.
 */
public interface Packet<T> {
}
