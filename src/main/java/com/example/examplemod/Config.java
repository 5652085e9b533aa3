/*
 * Holds the mod's Vigilance settings as one shared instance created when the class loads, saved to
 * a TOML file, with categories ordered so Pro Trainer comes first.
 */
package com.example.examplemod;

import gg.essential.vigilance.Vigilant;
import gg.essential.vigilance.data.Category;
import gg.essential.vigilance.data.JVMAnnotationPropertyCollector;
import gg.essential.vigilance.data.SortingBehavior;

import java.io.File;
import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public class Config extends Vigilant {
    public static Config INSTANCE = new Config();

    public Config() {
        // The path is relative to the working directory.
        super(new File("./config/protrainer/config.toml"), "Pro Trainer", new JVMAnnotationPropertyCollector(), new ConfigSorting());
        initialize();
    }

    public static class ConfigSorting extends SortingBehavior {
        @NotNull
        @Override
        public Comparator<? super Category> getCategoryComparator() {
            return (o1, o2) -> {
                if (o1.getName().equals("Pro Trainer")) return -1;
                if (o2.getName().equals("Pro Trainer")) return 1;
                // Other categories sort alphabetically by name, e.g. General before Misc.
                return o1.getName().compareTo(o2.getName());
            };
        }
    }
}
