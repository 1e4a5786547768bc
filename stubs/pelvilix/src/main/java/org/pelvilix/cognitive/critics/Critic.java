// Stand-in for the host program's design critic: a check of a model element with a headline and
// a description; only what the plug-in's critics call.
package org.pelvilix.cognitive.critics;

import org.pelvilix.cognitive.Designer;

public class Critic {
    public static final boolean PROBLEM_FOUND = true;
    public static final boolean NO_PROBLEM = false;
    public static final String KT_COMPLETENESS = "Completeness";
    public static final String KT_CONSISTENCY = "Consistency";
    public static final String KT_SYNTAX = "Syntax";

    private String headline = "";
    private String description = "";
    private boolean enabled = true;

    /** Whether dm has the problem this critic looks for; the plain critic finds none. */
    public boolean predicate2(Object dm, Designer dsgr) { return NO_PROBLEM; }

    public String getHeadline() { return headline; }
    public String getDescription() { return description; }
    public void setDescription(String d) { description = d; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean e) { enabled = e; }
    public void setPriority(int p) { }
    public void addSupportedDecision(Object d) { }

    public void setKnowledgeTypes(String t1, String t2) { }

    /** A property whose change makes the critic look again. */
    public void addTrigger(String property) { }
}
