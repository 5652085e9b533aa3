/*
 * Starts the game after deleting the settings file, then checks that the mod loaded its server
 * list and languages, wrote the settings file again and answers a chat command with its coloured
 * prefix.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartTest {
    @Test
    public void modLoadsAndTrainerAnswers() throws Exception {
        // Deleted first, so that the later exists() check proves that the start wrote the file.
        File settings = new File("config/protrainer/config.toml");
        settings.delete();
        Game.start(null);

        assertEquals("Hypixel", Main.disablerData.data.get("mc.hypixel.net"));
        assertEquals(9, Main.language.languages.size());
        assertTrue(settings.exists());
        Game.type("/trainer pos1");
        assertEquals("[CHAT] [\u00a7bPro Trainer\u00a7r] Position 1 saved.", Game.await("[CHAT]"));
    }
}
