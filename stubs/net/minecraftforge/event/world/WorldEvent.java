// Stand-in for Forge 1.8.9's WorldEvent.
package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries no world, unlike Forge's.
 */
public class WorldEvent extends Event {
    public static class Unload extends WorldEvent {
    }
}
