/*
 * Flags a process call state whose entry action is missing or whose operation is absent or not a
 * process operation. Every other model element passes.
 */
package org.pelvilix.uml.cognitive;

import org.pelvilix.cognitive.Designer;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.cognitive.critics.CrUML;

public class CrCallStateWithoutOperation extends CrUML {
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrCallStateWithoutOperation() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_COMPLETENESS, Critic.KT_SYNTAX);
        addTrigger("name");
        setDescription(
                Translator.localize("uwecritics.CrCallStateWithoutOperation-desc"));
    }
    
  
    /**
     * The checks run in order: anything that is not a process call state passes, then a null entry
     * fails, then the entry's operation must be non-null and a process operation. For example, an
     * entry calling an ordinary operation is reported.
     */
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isAProcessCallState(dm)) return NO_PROBLEM;
        Object entry = UWEModelFacade.getEntry(dm);  
        if (entry == null) return PROBLEM_FOUND;
      
        Object op = UWEModelFacade.getOperation(entry);  
        if (op == null || !UWEModelFacade.isAProcessOperation(op)) 
        	return PROBLEM_FOUND;
        
        return NO_PROBLEM;
    }


    /**
     * The empty body means nothing is set by name here. Description and headline come from
     * Translator keys.
     */
    public void setResource(String name) {
    }

    public String getHeadline() {
        return 
        	Translator.localize("uwecritics.CrCallStateWithoutOperation-head");
    }


} /* end class CrCallStateWithoutOperation */
