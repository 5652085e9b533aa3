/*
 * Integration test of holding packets while a map is loaded. The game starts once with a one-block
 * map written to trainer/hold.json, and each test checks which moves reach the server and where
 * server teleports leave the player. serverGot drains the outbound queue, so each check sees only
 * the packets sent since the previous call.
 */
package com.example.examplemod;

import static com.example.examplemod.Game.await;
import static com.example.examplemod.Game.type;
import static com.example.examplemod.Game.where;
import static net.minecraft.client.main.Main.serverGot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

public class PacketHoldTest {
    private static final String MOVED = "[C04PacketPlayerPosition]";

    @BeforeClass
    public static void startGameWithAMap() throws Exception {
        Game.start(null);
        File folder = new File(Main.mc.field_71412_D, "trainer");
        folder.mkdirs();
        try (Writer writer = new FileWriter(new File(folder, "hold.json"))) {
            // One stone block at offset 0 0 0, radius 32 and no start, so a load changes just the
            // block under the player's feet.
            writer.write("{\"name\":\"hold\",\"radius\":32,\"posList\":[{\"x\":0,\"y\":0,\"z\":0,\"id\":1,\"propertyValues\":0}]}");
        }
    }

    @Test
    public void holdsPacketsWhileLoadedAndReturnsAFallingPlayer() throws Exception {
        // Drains packets left from earlier input, so the next check starts empty.
        serverGot();
        // Before any load, a move reaches the server as one position packet, and a server teleport
        // moves the player.
        type("walk 1 64 1");
        assertEquals(MOVED, serverGot().toString());
        type("tp 5 64 5");
        assertEquals("5.0 64.0 5.0", where());

        type("/trainer load hold");
        await("Map hold loaded.");
        // While the map is loaded, the move is held back and the teleport to 9 64 9 is ignored,
        // leaving the player at 6 64 6.
        type("walk 6 64 6");
        assertEquals(Collections.emptyList(), serverGot());
        type("tp 9 64 9");
        assertEquals("6.0 64.0 6.0", where());
        // Going down to y -2 puts the player back at 5 64 5, where the load began.
        type("walk 3 -2 3");
        assertEquals("5.0 64.0 5.0", where());

        type("/trainer stop");
        await("Map hold stopped");
        type("walk 1 64 1");
        assertEquals(MOVED, serverGot().toString());
        type("tp 5 64 5");
        assertEquals("5.0 64.0 5.0", where());
    }

    @Test
    public void leavingTheServerEndsTheHold() throws Exception {
        type("walk 30 64 30");
        type("/trainer load hold");
        await("Map hold loaded.");
        assertEquals("1:0", Game.block(30, 63, 30));

        // disconnect posts the disconnection and the world unload, then joins again on a new
        // connection.
        type("disconnect");
        type("walk 31 64 31");
        assertEquals(MOVED, serverGot().toString());
        // After leaving, moves reach the server again, and stop neither restores the block at 30
        // 63 30 nor sends anything.
        type("/trainer stop");
        await("Map hold stopped");
        assertEquals("1:0", Game.block(30, 63, 30));
        assertTrue(serverGot().isEmpty());
    }
}
