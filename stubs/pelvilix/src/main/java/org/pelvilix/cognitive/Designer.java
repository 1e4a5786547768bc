// Stand-in for the host program's designer: runs the critics on the design's elements.
package org.pelvilix.cognitive;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.pelvilix.cognitive.critics.Agency;
import org.pelvilix.cognitive.critics.Critic;

public class Designer {
    private static final Designer DESIGNER = new Designer();

    public static Designer theDesigner() { return DESIGNER; }

    private Designer() { }

    /** The headlines of the enabled critics registered for element's metaclass that find a problem. */
    public List critique(Object element) {
        List headlines = new Vector();
        for (Iterator it = Agency.criticsFor(element).iterator(); it.hasNext();) {
            Critic cr = (Critic) it.next();
            if (cr.isEnabled() && cr.predicate2(element, this) == Critic.PROBLEM_FOUND)
                headlines.add(cr.getHeadline());
        }
        return headlines;
    }
}
