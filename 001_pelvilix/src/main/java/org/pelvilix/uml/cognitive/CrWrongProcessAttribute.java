/*
 * Flags a process attribute that is derived from a conceptual attribute not belonging to the
 * conceptual class its owner is derived from. Attributes not derived from any conceptual attribute
 * are never flagged.
 */
package org.pelvilix.uml.cognitive;

import java.util.Iterator;

import org.pelvilix.cognitive.Designer;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.cognitive.critics.CrUML;

public class CrWrongProcessAttribute extends CrUML {
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrWrongProcessAttribute() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_CONSISTENCY, Critic.KT_SYNTAX);
        addTrigger("name");
        setDescription(Translator.localize("uwecritics.CrWrongProcessAttribute-desc"));
    }
    
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isAProcessAttribute(dm)) 
        	return NO_PROBLEM;
        	 Object processAttribute = dm;
        Object owner = UWEModelFacade.getOwner(processAttribute);
        // The conceptual class the owning process class is derived from. Null means the owner has
        // none, which counts as a problem only if the attribute itself is derived.
        Object processClass_ConceptualClass = 
        	UWEModelFacade.getDerivedFromConceptualClass(owner);  
        Object conceptualAttribute =
        	UWEModelFacade.getDerivedFromConAttribute(processAttribute); 
        
        // This early return means the owner's conceptual class matters only for derived
        // attributes.
        if (conceptualAttribute == null) return NO_PROBLEM;  
        
        // derived from an attribute, but the owner has no conceptual class
        if (processClass_ConceptualClass == null && conceptualAttribute != null) 
        	return PROBLEM_FOUND;
                
        // Starts true and is cleared only when the derived attribute is found, by identity, among
        // the conceptual class's attributes. For example, with an owner derived from class C and
        // an attribute derived from an attribute of C, the check passes. If the attribute is
        // derived from an attribute of another class, it is reported.
        boolean inconsistency = true;
        for (Iterator it = 
        	UWEModelFacade.getAttributes(processClass_ConceptualClass).iterator(); it.hasNext();) 
        {
        	Object nextAttribute = it.next();
        	if (nextAttribute == conceptualAttribute) 
            {
        		inconsistency = false;
        		break;
            }
		}
        
        if (!inconsistency) return NO_PROBLEM;
        
        return PROBLEM_FOUND;
    }

    public void setResource(String name) {
    }

    public String getHeadline() {
        return Translator.localize("uwecritics.CrWrongProcessAttribute-head");
    }


} /* end class CrWrongProcessAttribute */
