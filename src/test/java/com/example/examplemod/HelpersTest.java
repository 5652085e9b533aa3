/*
 * Unit tests for helpers that need no running game: hotbar lookup, the block box around the player
 * and the order of settings categories. Before each test, fillHotbar installs a fresh player in
 * the shared Minecraft instance and fills slots 2, 5, 7 and 9. Slot 7 holds the same sword item as
 * slot 5 but with a custom name, and slot 9 lies outside the 0 to 8 hotbar.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;

import com.example.examplemod.commands.BlockInfo;
import gg.essential.vigilance.data.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

import org.junit.Before;
import org.junit.Test;

public class HelpersTest {
    private final Item sword = new Item();
    private final FindHotbar find = new FindHotbar();
    private ItemStack[] slots;

    @Before
    public void fillHotbar() {
        EntityPlayerSP player = new EntityPlayerSP();
        Minecraft.func_71410_x().field_71439_g = player;
        // slots is the inventory's own array, so the writes below go straight into the player's
        // inventory.
        slots = player.field_71071_by.field_70462_a;
        slots[2] = new ItemStack(new Item());
        slots[5] = new ItemStack(sword);
        slots[7] = new ItemStack(sword).func_151001_c("Gold Sword");
        slots[9] = new ItemStack(new Item()).func_151001_c("Bow of Light");
    }

    @Test
    public void findsTheLowestSlotWithTheItemOrZero() {
        // Slot 5 is the first slot holding sword, although slot 7 holds it too; an item in no
        // slot, or null, gives 0.
        assertEquals(5, find.findSlotInHotbar(sword));
        assertEquals(0, find.findSlotInHotbar(new Item()));
        assertEquals(0, find.findSlotInHotbar((Item) null));
    }

    @Test
    public void findsTheVerySameStackOnly() {
        assertEquals(7, find.findSlotInHotbar(slots[7]));
        // A new stack of the same item is not found, so stacks are matched as the same object, not
        // by content.
        assertEquals(0, find.findSlotInHotbar(new ItemStack(sword)));
    }

    @Test
    public void findsACustomNameInTheHotbarOrMinusOne() {
        // Gold matches slot 7 by part of its name; Light is only in slot 9, outside the hotbar, so
        // it gives -1.
        assertEquals(7, find.findSlotInHotbar("Gold"));
        assertEquals(-1, find.findSlotInHotbar("Light"));
    }

    @Test
    public void blocksAroundThePlayerLeaveOutHeightsBelowZero() {
        Minecraft.func_71410_x().field_71439_g.func_70107_b(0.5, 1, 0.5);
        List<BlockPos> blocks = new BlockInfo().getBlocksAroundPlayer(Minecraft.func_71410_x().field_71439_g, 2);
        // With the player at y 1 and radius 2, heights run from -1 to 3; dropping -1 leaves 4,
        // times 5 by 5 across x and z.
        assertEquals(5 * 4 * 5, blocks.size());
        assertEquals(new BlockPos(-2, 0, -2), blocks.get(0));
    }

    @Test
    public void settingsPutTheModsCategoryFirst() {
        List<Category> categories = new ArrayList<>();
        for (String name : Arrays.asList("Zeta", "Pro Trainer", "Alpha"))
            categories.add(new Category(name));
        categories.sort(new Config.ConfigSorting().getCategoryComparator());
        List<String> names = new ArrayList<>();
        for (Category category : categories)
            names.add(category.getName());
        // The mod's own category comes first and the rest follow alphabetically.
        assertEquals(Arrays.asList("Pro Trainer", "Alpha", "Zeta"), names);
    }
}
