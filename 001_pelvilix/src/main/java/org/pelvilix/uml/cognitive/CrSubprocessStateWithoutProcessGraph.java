/*
 * Flags a subprocess state whose submachine is missing or is not a process graph. Every other
 * model element passes.
 */
package org.pelvilix.uml.cognitive;

import org.pelvilix.cognitive.Designer;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.cognitive.critics.CrUML;

public class CrSubprocessStateWithoutProcessGraph extends CrUML {
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrSubprocessStateWithoutProcessGraph() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_COMPLETENESS, Critic.KT_SYNTAX);
        addTrigger("name");
        setDescription(Translator.localize(
                "uwecritics.CrSubprocessStateWithoutProcessGraph-desc"));
    }
    
    /**
     * Only subprocess states are examined. A null submachine and a submachine of another kind are
     * both reported, so a subprocess state pointing at an ordinary state machine is flagged.
     */
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isASubprocessState(dm)) return NO_PROBLEM;
        Object subMachine = UWEModelFacade.getSubmachine(dm);  
        if (subMachine == null || !UWEModelFacade.isAProcessGraph(subMachine)) 
        	return PROBLEM_FOUND;
        return NO_PROBLEM;
    }


    /**
     * The empty body sets nothing by name. Texts come from the Translator keys in the constructor
     * and getHeadline.
     */
    public void setResource(String name) {
    }

    public String getHeadline() {
        return Translator.localize("uwecritics.CrSubprocessStateWithoutProcessGraph-head");
    }


} /* end class CrSubprocessStateWithoutProcessGraph */
