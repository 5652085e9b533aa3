/*
 * Keeps an absolute world position with the numeric id and meta of the state found there, both
 * read once in the constructor, so the block can be rebuilt later.
 */
package com.example.examplemod.data;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;

/**
 * A block that a load replaced, kept so that stop can put it back.
 */
public class BlockDataSave {
    public BlockPos pos;
    public int id, propertyValues;

    public BlockDataSave(BlockPos pos, IBlockState state) {
        this.pos = pos;
        id = Block.func_149682_b(state.func_177230_c());
        propertyValues = state.func_177230_c().func_176201_c(state);
    }
}
