// Stand-in for Minecraft 1.8.9's ItemStack: its item and an optional custom display name.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private String displayName;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_82837_s() {
        return displayName != null;
    }

    /**
     * Null when unnamed, while Minecraft then gives the item's own name.
     */
    public String func_82833_r() {
        return displayName;
    }

    public ItemStack func_151001_c(String name) {
        displayName = name;
        return this;
    }
}
