// Stand-in for Minecraft 1.8.9's Block: a block for every id, and a state for every meta of it.
package net.minecraft.block;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.block.state.IBlockState;

public class Block {
    private static final Map<Integer, Block> BLOCKS = new ConcurrentHashMap<>();
    private final int id;

    private Block(int id) {
        this.id = id;
    }

    public static Block func_149729_e(int id) {
        // Any id makes a new block here, while Minecraft's registry gives air for an id it lacks.
        return BLOCKS.computeIfAbsent(id, Block::new);
    }

    public static int func_149682_b(Block block) {
        return block.id;
    }

    public IBlockState func_176203_a(int meta) {
        return new State(this, meta);
    }

    public int func_176201_c(IBlockState state) {
        return ((State) state).meta;
    }

    public IBlockState func_176223_P() {
        return func_176203_a(0);
    }

    private static class State implements IBlockState {
        private final Block block;
        private final int meta;

        State(Block block, int meta) {
            this.block = block;
            this.meta = meta;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }
    }
}
