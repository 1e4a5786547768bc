// Stand-in for the host program's figure of an association.
package org.pelvilix.uml.diagram.ui;

import org.tigris.gef.base.Layer;

import ru.jallezo.uml.foundation.core.MAssociation;

public class FigAssociation extends FigEdgeModelElement {
    public FigAssociation(Object edge, Layer lay) {
        MAssociation a = (MAssociation) edge;
        attach(lay, a.getConnection(0).getType(), a.getConnection(1).getType());
        setLayer(lay);
        setOwner(edge);
    }
}
