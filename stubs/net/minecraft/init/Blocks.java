// Stand-in for Minecraft 1.8.9's Blocks: air, id 0.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = Block.func_149729_e(0);
}
