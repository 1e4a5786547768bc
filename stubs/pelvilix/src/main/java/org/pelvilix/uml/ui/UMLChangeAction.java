// Stand-in for the host program's base of the actions that change the model (the figures redraw
// from the model's events).
package org.pelvilix.uml.ui;

public class UMLChangeAction extends UMLAction {
    public UMLChangeAction(String name) { super(name); }

    public UMLChangeAction(String name, boolean global, boolean iconFlag) { super(name, global, iconFlag); }
}
