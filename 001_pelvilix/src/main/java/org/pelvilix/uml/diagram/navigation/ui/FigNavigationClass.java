/*
 * Draws a navigation class with the icon named NavigationClass and empty left and right texts. Its
 * pop-up gets an extra entry that opens SetConceptualClassDialog for the owner within the current
 * project's model. Removing the figure first hands the owner to UWEUtil.removeNavigationClass and
 * then runs the inherited removal.
 */
package org.pelvilix.uml.diagram.navigation.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import org.pelvilix.application.UWEUtil;
import org.pelvilix.i18n.Translator;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.uml.diagram.static_structure.ui.UWEFigClass;
import org.pelvilix.uml.ui.SetConceptualClassDialog;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.util.ResourceLoader;

import ru.jallezo.uml.model_management.MModel;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;

/**
 * Figure of a navigation class; its pop-up links the class to a free conceptual class, and removes
 * the class with its links.
 */
public class FigNavigationClass extends UWEFigClass {

    public FigNavigationClass(GraphModel gm, Object node) {
        super(gm, node);
    }

    public ImageIcon getImageIcon() {
        return ResourceLoader.lookupIconResource("NavigationClass");
    }

    public String getLeftText() {
        return "";
    }

    public String getRightText() {
        return "";
    }

    public Vector getPopUpActions(MouseEvent me) {
        Vector popUpActions = super.getPopUpActions(me);
        JMenuItem setConceptualClass = new JMenuItem(Translator.localize("uwecoreaction.set-conceptual-class"));
        // Goes before the last inherited entry, so the inherited list must hold at least one item;
        // with an empty one the index would be -1 and insertElementAt would throw.
        popUpActions.insertElementAt(setConceptualClass, popUpActions.size() - 1);
        setConceptualClass.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setConceptualClass();
            }
        });
        return popUpActions;
    }

    /** The links that hang on the class go with it (UWEUtil.removeNavigationClass). */
    protected void removeFromModel() {
        // Runs while the owner is still in the model, before the inherited removal.
        UWEUtil.removeNavigationClass((MNavigationClass) getOwner(), true);
        super.removeFromModel();
    }

    /** Opens the dialog that links the owner to a free conceptual class of the project's model. */
    private void setConceptualClass() {
        // The project's model is cast to MModel for the dialog; pack sizes the dialog before
        // center and setVisible run.
        MModel model = (MModel) ProjectManager.getManager().getCurrentProject().getModel();
        SetConceptualClassDialog dlg = new SetConceptualClassDialog((MNavigationClass) getOwner(), model);
        dlg.pack();
        dlg.center();
        dlg.setVisible(true);
    }
}
