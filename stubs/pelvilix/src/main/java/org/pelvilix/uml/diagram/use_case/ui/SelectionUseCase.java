// Stand-in for the host program's selection of a use case figure, with association buttons.
package org.pelvilix.uml.diagram.use_case.ui;

import javax.swing.Icon;

import org.pelvilix.uml.diagram.ui.SelectionWButtons;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.util.ResourceLoader;

public class SelectionUseCase extends SelectionWButtons {
    /** The icon of the association buttons. */
    protected static Icon assoc = ResourceLoader.lookupIconResource("Association");

    public SelectionUseCase(Fig f) { super(f); }
}
