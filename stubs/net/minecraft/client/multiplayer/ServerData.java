// Stand-in for the Minecraft 1.8.9 client's ServerData: the address of the server joined.
package net.minecraft.client.multiplayer;

public class ServerData {
    public String field_78845_b;

    /**
     * Takes the address only; Minecraft's constructor also takes a name and a LAN flag.
     */
    public ServerData(String address) {
        field_78845_b = address;
    }
}
