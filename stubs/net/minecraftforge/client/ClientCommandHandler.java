// Stand-in for Forge 1.8.9's ClientCommandHandler: runs the commands registered on the client.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, ICommand> commands = new ConcurrentHashMap<>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a())
            commands.put(alias, command);
        return command;
    }

    /** Runs "/name args…" when a command has that name or alias; returns whether one ran. */
    public boolean func_71556_a(ICommandSender sender, String message) {
        String[] words = message.replaceFirst("^/", "").trim().split(" +");
        ICommand command = commands.get(words[0]);
        if (command == null || !command.func_71519_b(sender))
            return false;
        // Runs directly, with no CommandEvent posted and no errors caught, unlike Forge, which
        // reports failures in chat.
        command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
