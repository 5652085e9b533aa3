/*
 * One map field with no initializer, so it stays null until something fills it.
 */
package com.example.examplemod.data;

import java.util.HashMap;

/**
 * The servers on which the trainer may not load a map: address to the name shown in the refusal.
 */
public class DisablerData {
    public HashMap<String, String> data;
}
