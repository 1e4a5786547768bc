// Stand-in for the graph editing library: finds icons on the class path by name.
package org.tigris.gef.util;

import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;

public class ResourceLoader {
    private static final String[] LOCATIONS = {"/Images/", "/images/", "/"};
    private static Hashtable _cache = new Hashtable();

    /**
     * The icon called name (tried as name.gif and name.png, or as given where name has an
     * extension) in the folders Images, images or the root of the class path; null where none is.
     */
    public static ImageIcon lookupIconResource(String name) {
        // The folders and extensions searched here are fixed, unlike the library's ResourceLoader,
        // where callers register the locations and extensions to search.
        if (name == null) return null;
        ImageIcon icon = (ImageIcon) _cache.get(name);
        if (icon != null) return icon;
        String[] exts = name.indexOf('.') >= 0 ? new String[] {""} : new String[] {".gif", ".png"};
        for (int i = 0; i < LOCATIONS.length; i++) {
            for (int j = 0; j < exts.length; j++) {
                URL u = ResourceLoader.class.getResource(LOCATIONS[i] + name + exts[j]);
                if (u != null) {
                    icon = new ImageIcon(u);
                    _cache.put(name, icon);
                    return icon;
                }
            }
        }
        return null;
    }
}
