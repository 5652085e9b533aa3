/*
 * Integration tests of the trainer command in one shared game. They cover marking and saving a
 * box, loading a map where the player stands, putting replaced blocks back on stop, refusals,
 * completion and the box helper. Tests share the world and the command's static state, such as
 * BlockInfo.saved. The expected offsets all equal the block under the player's feet minus the
 * block, and a load places each block at the new block under the feet minus its offset.
 */
package com.example.examplemod;

import static com.example.examplemod.Game.await;
import static com.example.examplemod.Game.block;
import static com.example.examplemod.Game.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.examplemod.commands.BlockInfo;
import com.example.examplemod.data.BlockData;
import com.example.examplemod.data.MapData;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.util.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

public class TrainerCommandTest {
    @BeforeClass
    public static void startGame() throws Exception {
        Game.start(null);
    }

    /** Marks the box from one corner to the other and saves it with the player on the second. */
    private static void markAndSave(String name, String corner1, String corner2) throws Exception {
        type("walk " + corner1);
        type("/trainer pos1");
        await("Position 1 saved.");
        type("walk " + corner2);
        // /bi reaches the same command as /trainer, and the corner set by pos1 is still there when
        // pos2 and save run.
        type("/bi pos2");
        await("Position 2 saved.");
        type("/trainer save " + name);
        // Both messages are awaited, so the file is written before the caller reads it.
        await("Saving map " + name);
        await("Map " + name + " saved.");
    }

    @Test
    public void marksAndSavesEveryBlockAsOffsetFromThePlayer() throws Exception {
        type("setblock 1 64 1 1");
        type("setblock 2 65 1 35 14");
        // The corners cover x 0 to 2, y 64 to 65 and z 0 to 1, so 12 blocks. The player ends above
        // block 2 64 1, so stone at 1 64 1 is saved as 1 0 0 and wool at 2 65 1 as 0 -1 0.
        markAndSave("demo", "0 64 0", "2.5 65 1.5");

        MapData map;
        try (Reader reader = new FileReader(new File(Main.mc.field_71412_D, "trainer/demo.json"))) {
            map = new Gson().fromJson(reader, MapData.class);
        }
        assertEquals("demo", map.name);
        assertEquals(32, map.radius);
        List<String> blocks = new ArrayList<>();
        for (BlockData data : map.posList)
            blocks.add(data.x + " " + data.y + " " + data.z + " " + data.id + ":" + data.propertyValues);
        assertEquals(3 * 2 * 2, blocks.size());
        assertTrue(blocks.contains("1 0 0 1:0"));
        assertTrue(blocks.contains("0 -1 0 35:14"));
    }

    @Test
    public void loadPastesWhereThePlayerStandsAndStopPutsItBack() throws Exception {
        type("setblock 50 64 50 1");
        type("setblock 50 65 50 35 14");
        // The player stands on the stone, so the stone is saved at 0 0 0 and the wool above it at
        // 0 -1 0; the dirt at 80 65 80 is where the wool will land.
        markAndSave("tower", "50 64 50", "50.5 65 50.5");
        type("setblock 80 65 80 3");

        type("walk 80.5 65 80.5");
        type("/trainer load tower");
        await("Loading map tower");
        await("Map tower loaded.");
        // Loading at 80.5 65 80.5 puts stone on the block under the player, 80 64 80, and wool
        // over the dirt at 80 65 80.
        assertEquals("1:0", block(80, 64, 80));
        assertEquals("35:14", block(80, 65, 80));

        type("walk 120.5 65 120.5");
        // A second load first puts back the earlier paste, so the dirt is back at 80 65 80 before
        // the tower appears at 120.
        type("/trainer load tower");
        await("Map tower loaded.");
        assertEquals("3:0", block(80, 65, 80));
        assertEquals("35:14", block(120, 65, 120));

        type("walk 0 64 0");
        // stop clears the paste and returns the player to 120.5 65 120.5, where the last load
        // began, even though they walked to 0 64 0.
        type("/trainer stop");
        await("Map tower stopped");
        assertEquals("0:0", block(120, 65, 120));
        assertEquals("3:0", block(80, 65, 80));
        assertEquals("120.5 65.0 120.5", Game.where());
    }

    @Test
    public void saveWithoutBothCornersSavesNothing() throws Exception {
        // Runs the command directly, with a null sender, rather than through the command handler.
        new BlockInfo().func_71515_b(null, new String[] {"save", "nopos"});
        await("Set position 1 and position 2 before saving.");
        assertFalse(new File(Main.mc.field_71412_D, "trainer/nopos.json").exists());
    }

    @Test
    public void stopDuringALoadWaitsForItAndPutsEveryBlockBack() throws Exception {
        // 20 by 20 by 20 gives 8000 blocks. Saved from block 219 82 219, the offsets run 0 to 19
        // in x and z and -1 to 18 in y. A load from block 310 69 310 then covers x and z 291 to
        // 310 and y 51 to 70, which includes the dirt at 300 70 300.
        markAndSave("big", "200 64 200", "219.5 83 219.5");
        type("setblock 300 70 300 3");
        type("walk 310.5 70 310.5");
        type("/trainer load big");
        await("Map big loaded.");

        type("/trainer load big");
        await("Loading map big");
        // The stop typed during the second load is reported only after that load's loaded message,
        // and afterwards no replaced blocks remain kept.
        type("/trainer stop");
        await("Map big loaded.");
        await("Map big stopped.");
        assertEquals("3:0", block(300, 70, 300));
        assertTrue(BlockInfo.saved.isEmpty());
    }

    @Test
    public void loadRefusesAMissingMapAndADisabledServer() throws Exception {
        type("/trainer load nosuch");
        await("No map named nosuch was found.");
        // An address in the disabler data is refused with its name; serverData is reset in finally
        // so that later tests run in single player again.
        Main.mc.serverData = new ServerData("mc.hypixel.net");
        try {
            type("/trainer load demo");
            await("The trainer is not allowed on Hypixel.");
        } finally {
            Main.mc.serverData = null;
        }
        // Neither refusal replaced a block, so nothing is kept for stop.
        assertTrue(BlockInfo.saved.isEmpty());
    }

    @Test
    public void completesTheFirstWordOnly() {
        List<String> words = Arrays.asList("save", "load", "pos1", "pos2", "stop");
        BlockInfo command = new BlockInfo();
        // No arguments and the prefix lo both give all five words, so the words are not filtered
        // by what was typed.
        assertEquals(words, command.func_180525_a(null, new String[0], null));
        assertEquals(words, command.func_180525_a(null, new String[] {"lo"}, null));
        assertTrue(command.func_180525_a(null, new String[] {"load", "d"}, null).isEmpty());
    }

    @Test
    public void blocksBetweenTakesBothCornersInAnyOrder() {
        // The corners come high corner first: 3 by 2 by 2 gives 12 blocks, ordered from the low
        // corner 0 60 0 to the high corner 2 61 1.
        List<BlockPos> blocks = new BlockInfo().getBlocksBetween(new BlockPos(2, 61, 1), new BlockPos(0, 60, 0));
        assertEquals(12, blocks.size());
        assertEquals(new BlockPos(0, 60, 0), blocks.get(0));
        assertEquals(new BlockPos(2, 61, 1), blocks.get(11));
    }
}
