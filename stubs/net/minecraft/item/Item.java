// Stand-in for Minecraft 1.8.9's Item: compared by identity only.
package net.minecraft.item;

public class Item {
}
