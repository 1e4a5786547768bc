// Stand-in for the host program's critic agency: keeps the critics by the metaclass they check.
package org.pelvilix.cognitive.critics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class Agency {
    /** Metaclass -> list of its critics, in the order registered. */
    private static final Map critics = new LinkedHashMap();

    /** Registers cr for the elements of metaclass (an interface or class) and its subclasses. */
    public static void register(Critic cr, Class metaclass) {
        List l = (List) critics.get(metaclass);
        if (l == null) critics.put(metaclass, l = new Vector());
        if (!l.contains(cr)) l.add(cr);
    }

    /** Every registered critic, once. */
    public static List getCritics() {
        List all = new Vector();
        for (Iterator it = critics.values().iterator(); it.hasNext();)
            for (Iterator c = ((List) it.next()).iterator(); c.hasNext();) {
                Object cr = c.next();
                if (!all.contains(cr)) all.add(cr);
            }
        return all;
    }

    /** The critics registered for the class of element or for one of its superclasses or interfaces. */
    public static List criticsFor(Object element) {
        List l = new Vector();
        for (Iterator it = critics.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            if (!((Class) e.getKey()).isInstance(element)) continue;
            for (Iterator c = ((List) e.getValue()).iterator(); c.hasNext();) {
                Object cr = c.next();
                if (!l.contains(cr)) l.add(cr);
            }
        }
        return l;
    }
}
