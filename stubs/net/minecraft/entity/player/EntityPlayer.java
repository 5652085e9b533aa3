// Stand-in for Minecraft 1.8.9's EntityPlayer: position, inventory and chat, which it prints as "[CHAT] text".
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;

public class EntityPlayer implements ICommandSender {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    private volatile Vec3 position = new Vec3(0, 0, 0);

    public BlockPos func_180425_c() {
        Vec3 at = position;
        return new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
    }

    public Vec3 func_174791_d() {
        return position;
    }

    public void func_70107_b(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void func_145747_a(IChatComponent message) {
        // Prints to standard output, while in the game a chat line goes to the chat window.
        System.out.println("[CHAT] " + message.func_150260_c());
    }
}
