/*
 * Test helper around the client's Main. start wraps standard output so that each println(String)
 * line is both shown and queued, then sets up the game in a fresh temporary folder with this mod
 * loaded. type feeds one input line as a user would, and await reads the queue, which lets a test
 * wait for output that a command prints later from its own thread. start must run before the other
 * calls.
 */
package com.example.examplemod;

import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.util.BlockPos;

/**
 * Starts the stand-in game with the mod, in a new game folder, types lines into it as a user would
 * and reads what it prints.
 */
class Game {
    private static final BlockingQueue<String> printed = new LinkedBlockingQueue<>();

    static void start(String server) throws Exception {
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                printed.add(line);
                super.println(line);
            }
        });
        net.minecraft.client.main.Main.start(Files.createTempDirectory("game").toFile(), server, "com.example.examplemod.Main");
    }

    static void type(String line) {
        net.minecraft.client.main.Main.handle(line);
    }

    /** Waits for the next printed line that holds the text, as the command's own thread prints it. */
    static String await(String text) throws InterruptedException {
        // Each poll waits up to ten seconds, and lines without the text are dropped, so a later
        // await cannot find them.
        for (String line; (line = printed.poll(10, TimeUnit.SECONDS)) != null; )
            if (line.contains(text))
                return line;
        throw new AssertionError("never printed: " + text);
    }

    static String block(int x, int y, int z) {
        return net.minecraft.client.main.Main.blockAt(new BlockPos(x, y, z));
    }

    static String where() {
        return Main.mc.field_71439_g.func_174791_d().toString();
    }
}
