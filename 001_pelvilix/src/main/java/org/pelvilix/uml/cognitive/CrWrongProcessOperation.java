/*
 * Flags a service operation unless it is derived from a conceptual operation that belongs to the
 * conceptual class its owning class is derived from. The check follows the owner to its conceptual
 * class and searches that class's operations for the exact derived-from operation.
 */
package org.pelvilix.uml.cognitive;

import java.util.Iterator;

import org.pelvilix.cognitive.Designer;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.cognitive.critics.CrUML;

public class CrWrongProcessOperation extends CrUML {
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrWrongProcessOperation() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_CONSISTENCY, Critic.KT_SYNTAX);
        addTrigger("name");
        setDescription(Translator.localize("uwecritics.CrWrongProcessOperation-desc"));
    }
    
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isAServiceOperation(dm)) 
        	return NO_PROBLEM;  
                
        Object serviceOp = dm;
        Object owner = UWEModelFacade.getOwner(serviceOp);
        Object processClass_ConceptualClass = 
        	UWEModelFacade.getDerivedFromConceptualClass(owner);  
        Object conceptualOperation =
        	UWEModelFacade.getDerivedFromConOperation(serviceOp); 
        
        // Unlike the attribute critic, an operation with no derived-from operation is itself
        // reported, as is an owner with no conceptual class.
        if (processClass_ConceptualClass == null 
        		|| conceptualOperation == null)
        	return PROBLEM_FOUND;
        
        // Cleared only when the conceptual operation is found, by identity, among the conceptual
        // class's operations. For example, an operation derived from an operation of a different
        // class stays flagged and is reported.
        boolean inconsistency = true;
        for (Iterator it = 
        	UWEModelFacade.getOperations(processClass_ConceptualClass).iterator(); it.hasNext();) {
        	Object nextOperation = it.next();
        	if (nextOperation == conceptualOperation) {
        	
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
        return Translator.localize("uwecritics.CrWrongProcessOperation-head");
    }


} /* end class CrWrongProcessOperation */
