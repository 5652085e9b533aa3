// Stand-in for Essential's Vigilance Category: a named group of settings.
package gg.essential.vigilance.data;

public class Category {
    private final String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
