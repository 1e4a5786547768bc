// Stand-in for the host program's translator: reads the plug-in's message file.
package org.pelvilix.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Translator {
    private static final String BUNDLE = "org.pelvilix.i18n.uwe";

    /** The message for key, or the key itself where there is none (null for null). */
    public static String localize(String key) {
        if (key == null) return null;
        try {
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
