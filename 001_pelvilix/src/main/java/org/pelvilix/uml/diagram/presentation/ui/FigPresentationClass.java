/*
 * Draws presentation classes as a single name box: the attribute and operation compartments are
 * hidden and the height is fixed at 21. Selecting the figure uses SelectionPresentationElement,
 * which shows no handle buttons. When the owner is an MPresentationClass, the pop-up menu gains an
 * item that opens a dialog for choosing its navigation element, using the current project's model.
 * The left and right texts are empty, and the icon is looked up by the resource name
 * "PresentationClass".
 */
package org.pelvilix.uml.diagram.presentation.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import org.pelvilix.i18n.Translator;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.diagram.static_structure.ui.UWEFigClass;
import org.pelvilix.uml.ui.SetNavigationClassDialog;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.util.ResourceLoader;

import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.model_management.MModel;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

public class FigPresentationClass extends UWEFigClass
{
    /**
     *  Constructor for the FigPresentationClass object
     */
    public FigPresentationClass() {
        // Hiding both compartments leaves only the name label. The height of 21 matches the
        // label's height set in UWEFigClass.
        _attrVec.setDisplayed(false);
        _operVec.setDisplayed(false);
        setHeight(21);
    }

    
    public FigPresentationClass(GraphModel gm, Object node) {
    this();
    // The owner is set before the name is copied. A non-classifier node, or a null name, leaves
    // the label at its initial placeString text.
    setOwner(node);
    if (node instanceof MClassifier) {
        MClassifier cls = (MClassifier) node;
        if (cls.getName() != null) {
        _name.setText(cls.getName());
        }
    }
    }
    
    
    public String getLeftText() {
    return "";
    }

    public String getRightText() {
    return "";
    }


    /**
     * A data type or other classifier has no navigation element. Both branches currently return
     * the same icon.
     */
    public ImageIcon getImageIcon() {
    // An owner that is not an MPresentationClass is treated as having no navigation element.
    MPresentationClass npc = this.getOwner() instanceof MPresentationClass
        ? (MPresentationClass) this.getOwner() : null;
    
    MClassifier navElement = npc == null ? null : npc.getNavigationElement();
    
    if(navElement == null)
        return ResourceLoader.lookupIconResource("PresentationClass");
    else
        return ResourceLoader.lookupIconResource("PresentationClass");
    }
    
    public Selection makeSelection() {
        return new SelectionPresentationElement(this);
    }
    
    public Vector getPopUpActions(MouseEvent me) {
        // Every owner keeps the inherited pop-up entries unchanged.
        Vector popUpActions = super.getPopUpActions(me);
        // Only a presentation class has a navigation element to set.
        if (!(getOwner() instanceof MPresentationClass))
            return popUpActions;
        
        JMenuItem setNavigationClass = new JMenuItem(Translator.localize("uwecoreaction.set-navigation-element"));
        
        // Puts the new item just before the last inherited entry; with 4 entries it lands at index
        // 3. The inherited list must not be empty, since index -1 throws.
        popUpActions.insertElementAt(setNavigationClass, popUpActions.size() -1);
        
        setNavigationClass.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setNavigationClass();
            }
        }
        );
        
        return popUpActions;
    }
    
    /**
     * Only reachable from the pop-up item, which is added only for MPresentationClass owners, so
     * the owner cast holds. The project's model must be an MModel.
     */
    private void setNavigationClass()
    {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Project p = ProjectManager.getManager().getCurrentProject();
        
        MModel model = (MModel) p.getModel();
        
        MPresentationClass pc = (MPresentationClass) this.getOwner();
        
        SetNavigationClassDialog dlg = new SetNavigationClassDialog(pc,model);
        // The dialog is packed before centring so that its final size is used for the placement.
        dlg.pack();
        dlg.center();
        dlg.setVisible(true);
    }
}
