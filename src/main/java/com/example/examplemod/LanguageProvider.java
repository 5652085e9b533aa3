/*
 * Gson target for language.json; it keeps an empty map when the JSON has no languages key.
 */
package com.example.examplemod;

import java.util.HashMap;

public class LanguageProvider {
    public HashMap<String,String> languages;

    public LanguageProvider() {
        languages = new HashMap<String,String>();
    }
}
