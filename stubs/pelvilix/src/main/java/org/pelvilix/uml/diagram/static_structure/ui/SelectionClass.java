// Stand-in for the host program's selection of a class figure.
package org.pelvilix.uml.diagram.static_structure.ui;

import org.pelvilix.uml.diagram.ui.SelectionWButtons;
import org.tigris.gef.presentation.Fig;

public class SelectionClass extends SelectionWButtons {
    public SelectionClass(Fig f) { super(f); }
}
