/*
 * Flags a process object flow state whose type is unset or is not a process class. Unlike the
 * other critics shown, it adds no "name" trigger.
 */
package org.pelvilix.uml.cognitive;

import org.pelvilix.cognitive.Designer;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.cognitive.critics.CrUML;

public class CrProcessObjectWithoutType extends CrUML 
{
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrProcessObjectWithoutType() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_COMPLETENESS, Critic.KT_SYNTAX);
        setDescription(Translator
                .localize("uwecritics.CrProcessObjectWithoutType-desc"));
    }
    
    /**
     * A null type and a type of another kind are treated alike. An object flow state typed by an
     * ordinary class is reported, and one typed by a process class passes.
     */
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isAProcessObjectFlowState(dm)) 
        	return NO_PROBLEM;
        Object type = UWEModelFacade.getType(dm);  
        if (type == null || !(UWEModelFacade.isAProcessClass(type))) 
        	return PROBLEM_FOUND;
        return NO_PROBLEM;
    }


    public void setResource(String name) {
    }

    public String getHeadline() {
        return Translator.localize("uwecritics.CrProcessObjectWithoutType-head");
    }


} /* end class CrProcessObjectWithoutType */
