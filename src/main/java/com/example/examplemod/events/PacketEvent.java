/*
 * Carries one packet through the Forge event bus. The packet field is public and can be replaced,
 * and the Cancelable annotation lets subscribers cancel the event.
 */
package com.example.examplemod.events;

import net.minecraft.network.Packet;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted for every packet read from or written to the server. Canceling it holds the packet back.
 */
@Cancelable
public class PacketEvent extends Event {
    public Packet<?> packet;

    public PacketEvent(Packet<?> packet) {
        this.packet = packet;
    }
}
