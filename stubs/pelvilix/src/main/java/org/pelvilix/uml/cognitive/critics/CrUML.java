// Stand-in for the host program's base of the critics of UML elements: only what the plug-in calls.
package org.pelvilix.uml.cognitive.critics;

import org.pelvilix.cognitive.critics.Critic;

public class CrUML extends Critic {
    /** The design decision about naming. */
    public static final String decNAMING = "Naming";
}
