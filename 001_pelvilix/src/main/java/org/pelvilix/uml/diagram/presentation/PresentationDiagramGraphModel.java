/*
 * Builds associations between nodes of a presentation diagram and adds each one to the graph as an
 * edge. connectWithComposition goes through connect, makes the first end of the new association
 * composite, and then asks the active diagram to smooth the drawn edge. The association
 * implementation class is looked up by name once and kept in a static field. connect compares the
 * requested class against that field by identity.
 */
package org.pelvilix.uml.diagram.presentation;

import org.pelvilix.model.uml.foundation.core.CoreFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.diagram.presentation.ui.UWEPresentationDiagram;
import org.pelvilix.uml.diagram.static_structure.ClassDiagramGraphModel;
import org.pelvilix.uml.diagram.ui.FigAssociation;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.foundation.data_types.MAggregationKind;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

public class PresentationDiagramGraphModel extends ClassDiagramGraphModel
{
    public MAssociation connectWithComposition(Object srcPort, Object destPort) {
        // On the first call the class is loaded by name and stored in the static field, and later
        // calls reuse it. The result is cast to MAssociation, so connect must return the
        // association it built.
        MAssociation asc = (MAssociation)connect(srcPort, destPort, associationImplClass == null ? (associationImplClass = classForName("ru.jallezo.uml.foundation.core.MAssociationImpl")) : associationImplClass);
        // Connection 0 is the first association end. Making it composite here, before the figure
        // is smoothed, means the smoothed edge already carries the composite end.
        asc.getConnection(0).setAggregation(MAggregationKind.COMPOSITE);
        
        // The active diagram must be a UWEPresentationDiagram, and its presentation of the new
        // association must be a FigAssociation. Otherwise these casts throw ClassCastException.
        UWEPresentationDiagram pUWEPresentationDiagram = (UWEPresentationDiagram)ProjectBrowser.getInstance().getActiveDiagram();
        FigAssociation pFigAssociation = (FigAssociation)pUWEPresentationDiagram.presentationFor(asc);
        pUWEPresentationDiagram.smoothFigEdge(pFigAssociation);
        return asc;
    }
    
    public Object connect (Object srcPort, Object destPort, Class pAssociationClass)
    {
        
        // The requested class must be the cached association class itself, not a subclass. A
        // presentation-class source with a data-type destination takes the typed branch; every
        // other combination falls through to the generic build.
        if((srcPort instanceof MPresentationClass) && (destPort instanceof MDataType) && (pAssociationClass == (associationImplClass == null ? (associationImplClass = classForName("ru.jallezo.uml.foundation.core.MAssociationImpl")) : associationImplClass)))
        {
            MPresentationClass fromCls = (MPresentationClass)srcPort;
            MDataType toCls = (MDataType)destPort;
            
            System.out.println("fromCls: " + (fromCls != null) + " toCls: " + (toCls != null));
            
            MAssociation asc = CoreFactory.getFactory().buildAssociation(fromCls, toCls);
            addEdge(asc);
            return asc;
        }
        else
        {
            // Builds the association straight from the raw ports and adds it as an edge, the same
            // two steps as the typed branch.
            MAssociation asc = CoreFactory.getFactory().buildAssociation(srcPort, destPort);
            addEdge(asc);
            return asc;
        }
    }
 
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so it can
     * be used in field initialisation and conditional expressions without a try block.
     */
    static Class classForName(String s) 
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }  
    
    // lazily resolved class of the association implementation
    static Class associationImplClass;     
}
