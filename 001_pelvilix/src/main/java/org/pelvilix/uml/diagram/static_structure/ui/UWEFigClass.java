/*
 * Base class figure whose inherited name label is replaced by a FigUweClassName box at (10,10), 90
 * wide and 21 high. The box is single-line, rejects tabs, has black text and is filled with a
 * 1-pixel border. Its starting text comes from placeString. Subclasses supply the icon and the
 * left and right texts, and the two-argument constructor copies a classifier owner's non-null name
 * into the label.
 */
package org.pelvilix.uml.diagram.static_structure.ui;

import java.awt.Color;

import javax.swing.ImageIcon;

import org.pelvilix.uml.diagram.ui.FigUweClassName;
import org.tigris.gef.graph.GraphModel;

import ru.jallezo.uml.foundation.core.MClassifier;

public abstract class UWEFigClass extends FigClass
{
    public UWEFigClass() 
    {
        super();
        // The old label is removed before the field is reassigned, so it cannot stay among the
        // drawn parts next to the new one.
        removeFig(_name);
        _name = new FigUweClassName(10 /*X*/, 10 /*Y*/, 90 /*W*/, 21 /*H*/ , this);
        _name.setFont(LABEL_FONT);
        _name.setTextColor(Color.black);
        _name.setMultiLine(false);
        _name.setAllowsTab(false);
        // placeString is called during construction. A subclass override runs before that
        // subclass's own fields are initialised.
        _name.setText(placeString());
        _name.setLineWidth(1);    
        _name.setFilled(true);
        addFig(_name);
    }
    
    
    public UWEFigClass(GraphModel gm, Object node) 
    {
        this();
        setOwner(node);
        if (node instanceof MClassifier) 
        {
            MClassifier cls = (MClassifier) node;
            if (cls.getName() != null) 
            {
                _name.setText(cls.getName());
            }
        }
    }

    
    public abstract ImageIcon getImageIcon();

    public abstract String getRightText();

    public abstract String getLeftText();
    
    /**
     * The default starting text is empty.
     */
    public String placeString() {
        return "";
    }      
    
}
