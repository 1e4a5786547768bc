// Stand-in for the host program's diagram editor pane: the editor of the active diagram with the
// diagram's toolbar above it. Selecting a figure makes its owner the target.
package org.pelvilix.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.ui.UMLAction;
import org.tigris.gef.base.Editor;
import org.tigris.gef.presentation.Fig;

public class EditorPane extends JPanel {
    private final Editor editor = new Editor(null) {
        public void select(Fig f) {
            super.select(f);
            if (f != null && f.getOwner() != null) TargetManager.getInstance().setTarget(f.getOwner());
        }
    };
    private JToolBar toolBar;

    public EditorPane() {
        super(new BorderLayout());
        add(new JScrollPane(editor), BorderLayout.CENTER);
    }

    public Editor getEditor() { return editor; }

    public void setDiagram(ArgoDiagram d) {
        editor.setLayer(d == null ? null : d.getLayer());
        if (toolBar != null) remove(toolBar);
        toolBar = d instanceof UMLDiagram ? ((UMLDiagram) d).getJToolBar() : null;
        if (toolBar != null) add(toolBar, BorderLayout.NORTH);
        revalidate();
        repaint();
    }

    /** Enables or disables the toolbar's actions anew, as the target now asks. */
    public void updateActions() {
        if (toolBar == null) return;
        Component[] cs = toolBar.getComponents();
        for (int i = 0; i < cs.length; i++)
            if (cs[i] instanceof AbstractButton && ((AbstractButton) cs[i]).getAction() instanceof UMLAction)
                ((UMLAction) ((AbstractButton) cs[i]).getAction()).updateEnabled();
    }

    /** The figures that show element on the given diagrams. */
    public List findPresentationsFor(Object element, Collection diagrams) {
        List figs = new Vector();
        for (Iterator it = diagrams.iterator(); it.hasNext();)
            figs.addAll(((ArgoDiagram) it.next()).presentationsFor(element));
        return figs;
    }
}
