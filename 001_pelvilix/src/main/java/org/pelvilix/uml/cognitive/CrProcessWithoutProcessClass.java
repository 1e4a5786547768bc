/*
 * Flags a use case, other than a navigation use case, when no process class in any process
 * structure diagram of the current project names it as its implemented use case. The search walks
 * the diagrams, then each diagram's graph-model nodes, and stops at the first match.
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
import org.pelvilix.uml.diagram.uwe_process_structure.ui.UWEProcessStructureDiagram;

public class CrProcessWithoutProcessClass extends CrUML {
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrProcessWithoutProcessClass() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_COMPLETENESS, Critic.KT_SYNTAX);
        addTrigger("name");
        setDescription(Translator.localize("uwecritics.CrProcessWithoutProcessClass-desc"));
    }
    
  
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isAUseCase(dm)) return NO_PROBLEM; 
        Object usecase = dm;  
        if (UWEModelFacade.isANavigationUseCase(usecase)) return NO_PROBLEM;
        // Set inside the node loop. That loop's break leaves only the inner loop, so the test
        // after it is what ends the diagram loop.
        boolean processClassExist = false;
        
        Project p = ProjectManager.getManager().getCurrentProject();
        Vector diagrams = p.getDiagrams();
        for (Iterator it = diagrams.iterator(); it.hasNext();)
		{
			Object d = it.next();
			if (d instanceof UWEProcessStructureDiagram)
			{
				UWEProcessStructureDiagram diagram = 
					(UWEProcessStructureDiagram)d;
				for (Iterator itNodes = 
					diagram.getLayer().getGraphModel().getNodes().iterator(); itNodes.hasNext();)
				{
					Object node = itNodes.next();
		        	// Both tests apply to the same node, and the use case is compared by identity.
		        	// A process class implementing some other use case does not count.
		        	if( UWEModelFacade.isAProcessClass(node)   
		        			&& UWEModelFacade.getImplementedUseCase(node) == usecase)
					{
		        		processClassExist = true;
		                break;

					}
				}
			}
            if (processClassExist) 
            	break;
		}
        
        
        // A project with no process structure diagrams, or none holding a matching node, leaves
        // the flag false, so the use case is reported.
        if (processClassExist) {
            return NO_PROBLEM;
        }
        else return PROBLEM_FOUND;
    }


    public void setResource(String name) {
    }

    public String getHeadline() {
        return Translator.localize("uwecritics.CrProcessWithoutProcessClass-head");
    }


} /* end class CrProcessWithoutProcessClass */
