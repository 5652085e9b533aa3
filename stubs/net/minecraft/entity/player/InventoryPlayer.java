// Stand-in for Minecraft 1.8.9's InventoryPlayer: the 36 main slots, 0 to 8 being the hotbar.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];

    public ItemStack func_70301_a(int index) {
        // Index 36 and up throws here, while Minecraft maps those indexes to armour.
        return field_70462_a[index];
    }
}
