// Stand-in for Essential's Vigilance PropertyCollector.
package gg.essential.vigilance.data;

public abstract class PropertyCollector {
}
