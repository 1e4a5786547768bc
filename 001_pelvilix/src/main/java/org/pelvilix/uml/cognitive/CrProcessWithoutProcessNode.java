/*
 * Flags a use case, other than a navigation use case, when no process node derived from it appears
 * in the graph model of any diagram in the current project. Unlike the process-class critic, it
 * does not filter diagrams by type and scans the nodes of every diagram.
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
import org.pelvilix.uml.diagram.ui.UMLDiagram;

public class CrProcessWithoutProcessNode extends CrUML {
    ////////////////////////////////////////////////////////////////
    // constructors

    public CrProcessWithoutProcessNode() {
        addSupportedDecision(CrUML.decNAMING);
        setPriority(1);
        setKnowledgeTypes(Critic.KT_COMPLETENESS, Critic.KT_SYNTAX);
        addTrigger("name");
        setDescription(Translator.localize("uwecritics.CrProcessWithoutProcessNode-desc"));
    }
    
  
    public boolean predicate2(Object dm, Designer dsgr) {
        if (!UWEModelFacade.isAUseCase(dm)) return NO_PROBLEM; 
        Object usecase = dm;  
        if (UWEModelFacade.isANavigationUseCase(usecase)) return NO_PROBLEM;
        // Becomes true at the first node that is a process node derived from this exact use case
        // object. The inner break and the check after the node loop then end both loops.
        boolean nodeExists = false;
        
        Project p = ProjectManager.getManager().getCurrentProject();
        Vector diagrams = p.getDiagrams();
        for (Iterator it = diagrams.iterator(); it.hasNext();)
		{
			Object d = it.next();
			// The cast requires every entry in the project's diagram list to be a UMLDiagram,
			// since there is no instanceof test before it.
			UMLDiagram diagram = 
					(UMLDiagram)d;
			for (Iterator itNodes = 
				diagram.getLayer().getGraphModel().getNodes().iterator(); itNodes.hasNext();)
			{
				Object node = itNodes.next();
	        	if (UWEModelFacade.isAProcessNode(node) 
	        			&& UWEModelFacade.getDerivedFromUseCase(node) == usecase)
				{
	        		nodeExists = true;
	                break;
				}
			}
            if (nodeExists) break;
		}
        
        
        // With no matching node in any diagram, including a project with an empty diagram list,
        // the use case is reported.
        if (nodeExists) {
            return NO_PROBLEM;
        }
        else return PROBLEM_FOUND;
    }


    public void setResource(String name) {
    }

    public String getHeadline() {
        return Translator.localize("uwecritics.CrProcessWithoutProcessNode-head");
    }


} /* end class CrProcessWithoutProcessNode */
