// Stand-in for Essential's Vigilance SortingBehavior: the order of the settings' categories.
package gg.essential.vigilance.data;

import java.util.Comparator;

public abstract class SortingBehavior {
    public abstract Comparator<? super Category> getCategoryComparator();
}
