/*
 * A single shared instance, with no state or methods of its own.
 */
package com.example.examplemod.utils.world;

/**
 * Registered on the event bus by Main. Nothing in the mod reads a tick rate yet.
 */
public class TickRate {
    public static final TickRate INSTANCE = new TickRate();
}
