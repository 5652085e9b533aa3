// Stand-in for Essential's Vigilance Vigilant: a settings file, made with its folders when missing.
// No properties are declared, so nothing is read from it or written to it.
package gg.essential.vigilance;

import gg.essential.vigilance.data.PropertyCollector;
import gg.essential.vigilance.data.SortingBehavior;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Vigilant {
    private final File file;

    /**
     * Title, collector and sorting are dropped here; Vigilance itself uses them for its settings
     * screen.
     */
    public Vigilant(File file, String guiTitle, PropertyCollector propertyCollector, SortingBehavior sortingBehavior) {
        this.file = file;
    }

    public void initialize() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
