/*
 * Flags a process class that implements a use case but is not the context of any process flow
 * diagram's state machine. It searches the diagram list of the project that ProjectManager reports
 * as current, so the outcome depends on that project at check time.
 */
package org.pelvilix.uml.cognitive;

import java.util.Iterator;
import java.util.Vector;

import org.pelvilix.cognitive.Designer;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.i18n.Translator;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.cognitive.critics.CrUML;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.UWEProcessFlowDiagram;

public class CrProcessWithoutFlow extends CrUML {
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrProcessWithoutFlow() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_CONSISTENCY, Critic.KT_SYNTAX);
        addTrigger("name");
        setDescription(Translator.localize("uwecritics.CrProcessWithoutFlow-desc"));
    }
    
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isAProcessClass(dm)) 
        	return NO_PROBLEM; 
        
        // A process class with no implemented use case passes at once, so only classes tied to a
        // use case need a flow.
        Object implementedUC = UWEModelFacade.getImplementedUseCase(dm);  
        if (implementedUC == null) 
        	return NO_PROBLEM;

        //check if there is a process flow
        Project p = ProjectManager.getManager().getCurrentProject();
        Vector diagrams = p.getDiagrams();
        
        // Returns as soon as one UWEProcessFlowDiagram's state-machine context is dm itself,
        // compared by identity. Diagrams of other kinds are skipped, and if nothing matches,
        // including when the list is empty, the class is reported.
        for (Iterator it = diagrams.iterator(); it.hasNext();)
		{
            Object d = it.next();
            if (d instanceof UWEProcessFlowDiagram){
            	UWEProcessFlowDiagram diagram = 
            		(UWEProcessFlowDiagram)d;
            	if (UWEModelFacade.getContext(diagram.getStateMachine())
            			== dm)
            		return NO_PROBLEM;
            }
		}
        return PROBLEM_FOUND;
    }


    public void setResource(String name) {
    }

    public String getHeadline() {
        return Translator.localize("uwecritics.CrProcessWithoutFlow-head");
    }


} /* end class CrProcessWithoutFlow */
