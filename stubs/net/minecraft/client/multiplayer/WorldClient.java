// Stand-in for the Minecraft 1.8.9 client's world: block states by position, air where nothing was set.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public class WorldClient {
    private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<>();

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * Returns nothing, while Minecraft's setBlockState returns whether it changed the block.
     */
    public void func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
    }
}
