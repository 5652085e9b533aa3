/*
 * Finds which of inventory indices 0 to 8 of the current client player holds a wanted item,
 * matching by item type, by the exact stack object or by a substring of a custom name. Each
 * overload reads all nine stacks and returns the lowest matching index, so duplicates resolve to
 * the leftmost slot. The player must exist, since it is dereferenced without a check.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FindHotbar {
    /**
     * Compares item types by reference, so any stack of that item counts whatever its size or
     * damage. A null item, or no match, returns 0, which cannot be told apart from a match in slot
     * 0.
     */
    public int findSlotInHotbar(Item stack) {
        if (stack != null) {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayerSP player = mc.field_71439_g;
            ItemStack slot0 = player.field_71071_by.func_70301_a(0);
            ItemStack slot1 = player.field_71071_by.func_70301_a(1);
            ItemStack slot2 = player.field_71071_by.func_70301_a(2);
            ItemStack slot3 = player.field_71071_by.func_70301_a(3);
            ItemStack slot4 = player.field_71071_by.func_70301_a(4);
            ItemStack slot5 = player.field_71071_by.func_70301_a(5);
            ItemStack slot6 = player.field_71071_by.func_70301_a(6);
            ItemStack slot7 = player.field_71071_by.func_70301_a(7);
            ItemStack slot8 = player.field_71071_by.func_70301_a(8);

            if (slot0 != null && slot0.func_77973_b() == stack) return 0;
            else if (slot1 != null && slot1.func_77973_b() == stack) return 1;
            else if (slot2 != null && slot2.func_77973_b() == stack) return 2;
            else if (slot3 != null && slot3.func_77973_b() == stack) return 3;
            else if (slot4 != null && slot4.func_77973_b() == stack) return 4;
            else if (slot5 != null && slot5.func_77973_b() == stack) return 5;
            else if (slot6 != null && slot6.func_77973_b() == stack) return 6;
            else if (slot7 != null && slot7.func_77973_b() == stack) return 7;
            else if (slot8 != null && slot8.func_77973_b() == stack) return 8;
        }
        return 0;
    }
    /**
     * Matches the exact ItemStack object, not an equal one: a copy with the same item and size is
     * not found. Empty slots read as null, so passing null finds the first empty slot. No match
     * also returns 0.
     */
    public int findSlotInHotbar(ItemStack stack) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        ItemStack slot0 = player.field_71071_by.func_70301_a(0);
        ItemStack slot1 = player.field_71071_by.func_70301_a(1);
        ItemStack slot2 = player.field_71071_by.func_70301_a(2);
        ItemStack slot3 = player.field_71071_by.func_70301_a(3);
        ItemStack slot4 = player.field_71071_by.func_70301_a(4);
        ItemStack slot5 = player.field_71071_by.func_70301_a(5);
        ItemStack slot6 = player.field_71071_by.func_70301_a(6);
        ItemStack slot7 = player.field_71071_by.func_70301_a(7);
        ItemStack slot8 = player.field_71071_by.func_70301_a(8);

        if (slot0 == stack) return 0;
        else if (slot1 == stack) return 1;
        else if (slot2 == stack) return 2;
        else if (slot3 == stack) return 3;
        else if (slot4 == stack) return 4;
        else if (slot5 == stack) return 5;
        else if (slot6 == stack) return 6;
        else if (slot7 == stack) return 7;
        else if (slot8 == stack) return 8;

        return 0;
    }

    /**
     * Considers only stacks for which func_82837_s is true and whose func_82833_r text contains
     * name as a substring. An empty name matches the first such stack, and a null name throws once
     * such a stack is reached.
     */
    public int findSlotInHotbar(String name) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        ItemStack slot0 = player.field_71071_by.func_70301_a(0);
        ItemStack slot1 = player.field_71071_by.func_70301_a(1);
        ItemStack slot2 = player.field_71071_by.func_70301_a(2);
        ItemStack slot3 = player.field_71071_by.func_70301_a(3);
        ItemStack slot4 = player.field_71071_by.func_70301_a(4);
        ItemStack slot5 = player.field_71071_by.func_70301_a(5);
        ItemStack slot6 = player.field_71071_by.func_70301_a(6);
        ItemStack slot7 = player.field_71071_by.func_70301_a(7);
        ItemStack slot8 = player.field_71071_by.func_70301_a(8);

        if (slot0 != null && slot0.func_82837_s() && slot0.func_82833_r().contains(name)) return 0;
        else if (slot1 != null && slot1.func_82837_s() && slot1.func_82833_r().contains(name)) return 1;
        else if (slot2 != null && slot2.func_82837_s() && slot2.func_82833_r().contains(name)) return 2;
        else if (slot3 != null && slot3.func_82837_s() && slot3.func_82833_r().contains(name)) return 3;
        else if (slot4 != null && slot4.func_82837_s() && slot4.func_82833_r().contains(name)) return 4;
        else if (slot5 != null && slot5.func_82837_s() && slot5.func_82833_r().contains(name)) return 5;
        else if (slot6 != null && slot6.func_82837_s() && slot6.func_82833_r().contains(name)) return 6;
        else if (slot7 != null && slot7.func_82837_s() && slot7.func_82833_r().contains(name)) return 7;
        else if (slot8 != null && slot8.func_82837_s() && slot8.func_82833_r().contains(name)) return 8;

        // Unlike the other overloads, a miss returns -1, so callers can tell no match from slot 0.
        return -1;
    }
}
