// Stand-in for Essential's UniversalCraft ChatColor: Minecraft's colour codes.
package gg.essential.universal;

public enum ChatColor {
    AQUA('b'),
    RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
