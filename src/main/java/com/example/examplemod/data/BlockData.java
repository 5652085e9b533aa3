/*
 * Turns a block state into two plain ints, the numeric block id and the meta, and stores them next
 * to the x, y, z offsets the caller passes, so the record holds only numbers.
 */
package com.example.examplemod.data;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

/**
 * A block of a saved map: its offset from the player who saved it, its id and its meta.
 */
public class BlockData {
    public int x, y, z, id, propertyValues;

    public BlockData(int x, int y, int z, IBlockState state) {
        this.x = x;
        this.y = y;
        this.z = z;
        id = Block.func_149682_b(state.func_177230_c());
        propertyValues = state.func_177230_c().func_176201_c(state);
    }
}
