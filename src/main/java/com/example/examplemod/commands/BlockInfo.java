/*
 * Implements a client command that records a box of block states to a JSON file and later rebuilds
 * it around the player, with a way to undo it. The pos1 and pos2 subcommands store the two corners
 * in instance fields. Save walks every position between the corners on a background thread and
 * writes a MapData holding offsets from the player's block position. Load reads that file back and
 * places each state at the same offset from the new position, but it is refused when the address
 * from GetServerIP is a key in Main.disablerData.data. Before each placement the existing state is
 * appended to the shared static saved list, which load and stop both replay and clear while
 * holding its lock.
 */
package com.example.examplemod.commands;

import com.example.examplemod.Main;
import com.example.examplemod.data.BlockData;
import com.example.examplemod.data.BlockDataSave;
import com.example.examplemod.data.MapData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gg.essential.universal.ChatColor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * The static fields are shared by every instance, while pos1, pos2 and currentMap belong to the
 * instance whose subcommands set them.
 */
public class BlockInfo implements ICommand {
    /**
     * Set true as soon as load passes the server check and false at the end of stop; being static,
     * it is one flag for the whole process.
     */
    public static boolean onTraining = false;
    @Override
    public String func_71517_b() {
        // Subcommand parsing keys off args, not this string; func_71518_a prefixes it with a
        // slash, giving "/trainer".
        return "trainer";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + func_71517_b();
    }

    @Override
    public List<String> func_71514_a() {
        // A fresh list is built on each call, with the single entry "bi".
        return new ArrayList<>(Arrays.asList("bi"));
    }
    /**
     * Collects every position within radius on all three axes of the player's position, a cube of
     * side 2*radius+1; radius 1 gives 27 positions, or fewer near the height limits.
     */
    public List<BlockPos> getBlocksAroundPlayer(EntityPlayer player, int radius) {
        ArrayList<BlockPos> blocks = new ArrayList<BlockPos>();

        BlockPos pos = player.func_180425_c();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos blockPos = pos.func_177982_a(x, y, z);
                    // Heights outside 0 to 255 are skipped rather than clamped, so near those
                    // limits the list is shorter.
                    if (blockPos.func_177956_o() > 255 || blockPos.func_177956_o() < 0) continue;
                    blocks.add(blockPos);
                }
            }
        }
        return blocks;
    }

    /**
     * Captured when load runs; stop and load pass its three coordinates to func_70107_b after
     * restoring blocks, and null skips that call.
     */
    public static Vec3 start = null;
    /**
     * Undo log where each entry holds a position and the state it had before load overwrote it,
     * guarded by synchronizing on the list itself in load and stop.
     */
    public static List<BlockDataSave> saved = new ArrayList<>();
    private Map<BlockPos, IBlockState> Level = new HashMap<>();
    /**
     * Last map loaded; stop uses only its name for the message and sends nothing when no map was
     * loaded.
     */
    private MapData currentMap;
    /**
     * Corners set by the pos1 and pos2 subcommands; save refuses to run until both are non-null.
     */
    private BlockPos pos1;
    private BlockPos pos2;

    /**
     * Normalizes the corners to min and max per axis so their order does not matter, then lists
     * the box inclusively. Example: (0,64,0) and (2,63,1) give x 0..2, y 63..64, z 0..1, so 3*2*2
     * = 12 positions.
     */
    public List<BlockPos> getBlocksBetween(BlockPos pos1, BlockPos pos2) {
        List<BlockPos> blocks = new ArrayList<>();
        int minX = Math.min(pos1.func_177958_n(), pos2.func_177958_n());
        int minY = Math.min(pos1.func_177956_o(), pos2.func_177956_o());
        int minZ = Math.min(pos1.func_177952_p(), pos2.func_177952_p());
        int maxX = Math.max(pos1.func_177958_n(), pos2.func_177958_n());
        int maxY = Math.max(pos1.func_177956_o(), pos2.func_177956_o());
        int maxZ = Math.max(pos1.func_177952_p(), pos2.func_177952_p());

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos currentPos = new BlockPos(x, y, z);
                    blocks.add(currentPos);
                }
            }
        }

        return blocks;
    }
    /**
     * Built once; every message prepends it to a localized text taken from
     * Main.language.languages.
     */
    private static String prefix = "[" + ChatColor.AQUA + "Pro Trainer" + ChatColor.RESET + "] ";
    /**
     * Returns false only when ip is a key of Main.disablerData.data; the value under that key is
     * what load shows in its refusal message.
     */
    public boolean isAllowOnServer(String ip){
        if (Main.disablerData.data.containsKey(ip)){
            return false;
        }
        return true;
    }
    /**
     * Dispatches on args[0]: save and load need a second argument naming the file, while pos1,
     * pos2 and stop are matched only when exactly one argument is given, so extra words make them
     * do nothing. Unknown words and empty args are ignored silently.
     */
    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length >= 1) {
            if (args.length >= 2) {
                if (args[0].equals("save")) {
                    // Checked on the calling thread before any work starts, so a missing corner
                    // yields a message and no file.
                    if (pos1 == null || pos2 == null) {
                        Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("save.pos.missing")));
                        return;
                    }
                    // Scanning and writing run on a new thread, and pos1 and pos2 are read from
                    // the fields inside it, so a corner changed while it runs can change what is
                    // scanned.
                    new Thread(() -> {
                        MapData map = new MapData();
                        map.name = args[1];
                        // Fixed at 32 here; this method never reads radius back.
                        map.radius = 32;
                        BlockPos current = Main.mc.field_71439_g.func_180425_c();
                        // The anchor is the player's block position when save runs; the state
                        // stored with it is just the default state of Blocks.field_150350_a.
                        map.start = new BlockData(current.func_177958_n(), current.func_177956_o(), current.func_177952_p(), Blocks.field_150350_a.func_176223_P());

                        Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("saving.waiting").replace("%s",args[1])));
                        // Block positions are stored relative to the player's position
                        List<BlockPos> blocks = getBlocksBetween(pos1, pos2);
                        for (BlockPos pos : blocks) {
                            IBlockState state = Main.mc.field_71441_e.func_180495_p(pos);
                            // Offsets are anchor minus block, with one more subtracted on y.
                            // Example: anchor (10,65,10) and block (12,64,9) give (-2,0,1); load
                            // reverses this with current minus offset and the same extra 1 on y.
                            map.posList.add(new BlockData(map.start.x - pos.func_177958_n(), (map.start.y - pos.func_177956_o()) - 1, map.start.z - pos.func_177952_p(), state));
                        }
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        // Save and load both use the trainer subfolder under the path of
                        // Main.mc.field_71412_D; mkdir just returns false when it already exists.
                        File folder = new File(Main.mc.field_71412_D.getPath() + "/trainer");
                        folder.mkdir();
                        // args[1] becomes the file name as given, plus .json; an existing file of
                        // that name is overwritten.
                        File file = new File(folder.getPath() + "/" + args[1] + ".json");
                        if (!file.exists()) {
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                // Thrown on the background thread, so it ends that thread and the
                                // done message is never sent.
                                throw new RuntimeException(e);
                            }
                        }

                        try (FileOutputStream fos = new FileOutputStream(file);
                             OutputStreamWriter osw = new OutputStreamWriter(fos);
                        ) {
                            gson.toJson(map, osw);
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            // A write failure only prints the trace; returning here keeps the done
                            // message from claiming success.
                            return;
                        }
                        Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("saving.done").replace("%s",args[1])));
                    }).start();
                }
                else if  (args[0].equals("load")){
                    // On refusal, the message is filled with the value stored under the current
                    // address.
                    if (isAllowOnServer(GetServerIP())){
                        File folder = new File(Main.mc.field_71412_D.getPath() + "/trainer");
                        folder.mkdir();
                        // Recorded before the thread starts so the restore loop below can use it;
                        // it is captured again after the file is parsed.
                        start = Main.mc.field_71439_g.func_174791_d();
                        onTraining = true;
                        File file = new File(folder.getPath() + "/" + args[1] + ".json");
                        new Thread(() -> {
                            // Holding the lock on saved keeps a concurrent stop or another load
                            // from replaying or clearing the undo log partway.
                            synchronized (saved) {
                                if (file.exists()){
                                    Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("loading.waiting").replace("%s",args[1])));
                                    // Restore blocks replaced by a previously loaded map
                                    for (BlockDataSave savedBlock : saved){
                                        Block block = Block.func_149729_e(savedBlock.id);
                                        IBlockState state = block.func_176203_a(savedBlock.propertyValues);
                                        Main.mc.field_71441_e.func_175656_a(savedBlock.pos, state);
                                        if (start != null)
                                            Main.mc.field_71439_g.func_70107_b(start.field_72450_a, start.field_72448_b, start.field_72449_c);
                                    }
                                    // Cleared only after every entry was restored, so the new load
                                    // starts with an empty undo log.
                                    saved.clear();
                                    if (start != null)
                                        Main.mc.field_71439_g.func_70107_b(start.field_72450_a, start.field_72448_b, start.field_72449_c);
                                    try (FileInputStream fis = new FileInputStream(file);
                                         InputStreamReader isr = new InputStreamReader(fis);
                                    ) {
                                        GsonBuilder builder = new GsonBuilder();
                                        Gson gson = builder.create();
                                        // Gson fills MapData by field names from the file written
                                        // by save.
                                        MapData map = gson.fromJson(isr, MapData.class);
                                        BlockPos current = Main.mc.field_71439_g.func_180425_c();
                                        start = Main.mc.field_71439_g.func_174791_d();
                                        for (BlockData pos : map.posList) {
                                            // Continuing the save example: offset (-2,0,1) and
                                            // current (100,70,100) give (102,69,99), so the block
                                            // sits where it was relative to the player when saved.
                                            BlockPos place = new BlockPos(current.func_177958_n() - pos.x,
                                                    current.func_177956_o() - pos.y - 1,
                                                    current.func_177952_p() - pos.z);
                                            // The old state is logged before it is overwritten, so
                                            // stop can put it back.
                                            saved.add(new BlockDataSave(place, Main.mc.field_71441_e.func_180495_p(place)));
                                            Block block = Block.func_149729_e(pos.id);
                                            IBlockState state = block.func_176203_a(pos.propertyValues);
                                            Main.mc.field_71441_e.func_175656_a(place, state);
                                            Main.mc.field_71439_g.func_70107_b(start.field_72450_a, start.field_72448_b, start.field_72449_c);
                                        }
                                        // Set only after the placement loop finishes.
                                        currentMap = map;
                                        Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("loading.done").replace("%s",args[1])));
                                    } catch (IOException exception) {
                                        exception.printStackTrace();
                                    }
                                }
                                else
                                    Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("loading.not.found").replace("%s",args[1])));
                            }
                        }).start();
                    }
                    else {
                        Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("not.allowed.on.this.server")
                                .replaceAll("%s", Main.disablerData.data.get(GetServerIP()))));
                    }

                }
            }
            else if (args[0].equals("pos1")){
                pos1 = Main.mc.field_71439_g.func_180425_c();
                Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("save.pos").replaceAll("%s", "1")));
            }
            else if (args[0].equals("pos2")){
                pos2 = Main.mc.field_71439_g.func_180425_c();
                Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("save.pos").replaceAll("%s", "2")));
            }
            else if (args[0].equals("stop")){
                // Replays the undo log on its own thread under the same lock as load, restoring
                // each logged state at its position.
                new Thread(() -> {
                    synchronized (saved) {
                        for (BlockDataSave savedBlock : saved){
                            Block block = Block.func_149729_e(savedBlock.id);
                            IBlockState state = block.func_176203_a(savedBlock.propertyValues);
                            Main.mc.field_71441_e.func_175656_a(savedBlock.pos, state);
                            if (start != null)
                                Main.mc.field_71439_g.func_70107_b(start.field_72450_a, start.field_72448_b, start.field_72449_c);
                        }
                        saved.clear();
                        if (start != null)
                            Main.mc.field_71439_g.func_70107_b(start.field_72450_a, start.field_72448_b, start.field_72449_c);
                        // Cleared after restoring, even when saved was empty.
                        onTraining = false;
                        if (currentMap != null){
                            Main.mc.field_71439_g.func_145747_a(new ChatComponentText(prefix + Main.language.languages.get("stoped").replace("%s",currentMap.name)));
                        }
                    }
                }).start();
            }
        }
    }
    /**
     * Returns the field_78845_b string of func_147104_D's result, or an empty string when that
     * call gives null.
     */
    private String GetServerIP(){
        if (Main.mc.func_147104_D() == null)
            return "";
        else
            return Main.mc.func_147104_D().field_78845_b;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // Offers the five subcommand words when args has zero or one entry, unfiltered by what was
        // already typed; later arguments, including file names for load, get no suggestions.
        if (!(args.length == 0 || args.length == 1)) {
            return new ArrayList<>();
        }

        // An anonymous ArrayList subclass filled in its initializer, built anew on each call.
        return new ArrayList<String>() {
            {
                add("save");
                add("load");
                add("pos1");
                add("pos2");
                add("stop");
            }
        };
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    @Override
    public int compareTo(@NotNull ICommand o) {
        // Returns 0 for every other command, so this command compares equal to all of them in any
        // ordering.
        return 0;
    }
}
