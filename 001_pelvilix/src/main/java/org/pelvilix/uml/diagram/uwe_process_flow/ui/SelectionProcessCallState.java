/*
 * Selection handle for process-flow figs such as the subprocess state; it keeps the inherited
 * selection behaviour but its paintButtons draws nothing, so no quick-create buttons appear around
 * the selected fig.
 */
package org.pelvilix.uml.diagram.uwe_process_flow.ui;

import java.awt.Graphics;

import org.pelvilix.uml.diagram.ui.SelectionWButtons;
import org.tigris.gef.presentation.Fig;

public class SelectionProcessCallState extends SelectionWButtons {
    
    ////////////////////////////////////////////////////////////////
    // contructors
    
    public SelectionProcessCallState(Fig f) {
        super(f); 
    }
        
    ////////////////////////////////////////////////////////////////
    // painting methods
    
    public void paintButtons(Graphics g) { }

    ////////////////////////////////////////////////////////////////
    // Selection
    
    protected Object getNewNode(int buttonCode) {
        throw new UnsupportedOperationException("Method getNewNode() not yet implemented.");
    }

} /* end class SelectionProcessCallState */
