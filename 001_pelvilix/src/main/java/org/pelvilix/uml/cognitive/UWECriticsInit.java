/*
 * Creates one instance of each of eight process-related critics in public static fields. init
 * registers each critic with the Agency for the model element class it checks. Because the fields
 * initialize when the class loads, each constructor's Translator lookups run before init. init
 * then enables every critic in the list Agency.getCritics returns at that time.
 */
package org.pelvilix.uml.cognitive;

import java.util.Iterator;

import org.pelvilix.cognitive.critics.Agency;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.model.UWEModelFacade;

public class UWECriticsInit {

    
    ////////////////////////////////////////////////////////////////
    // Static definitions with critics


    public static Critic crProcessWithoutProcessClass = new CrProcessWithoutProcessClass();
    public static Critic crProcessWithoutProcessNode = new CrProcessWithoutProcessNode();
    public static Critic crProcessWithoutFlow = new CrProcessWithoutFlow();
    public static Critic crWrongProcessAttribute = new CrWrongProcessAttribute();
    public static Critic crWrongProcessOperation = new CrWrongProcessOperation();
    public static Critic crSubprocessStateWithoutProcessGraph = new CrSubprocessStateWithoutProcessGraph();
    public static Critic crProcessObjectWithoutType = new CrProcessObjectWithoutType(); 
    public static Critic crCallStateWithoutOperation = new CrCallStateWithoutOperation();
    
    ////////////////////////////////////////////////////////////////
    // main methods

    
    /** Registers the UWE critics with the Agency for their model element
     *  types and then enables all registered critics.
     */
    public static void init() {
        // The facade's type constants are cast to Class before registration. The cast throws
        // ClassCastException if a constant holds anything other than a Class.
        Class classUseCase        = (Class) UWEModelFacade.USE_CASE;
        Class classProcessClass   = (Class) UWEModelFacade.PROCESS_CLASS;
        Class classProcessAttr    = (Class) UWEModelFacade.PROCESS_ATTRIBUTE;
        Class classServiceOp      = (Class) UWEModelFacade.SERVICE_OPERATION;
        Class classSubprocessState = 
        	(Class)UWEModelFacade.SUB_PROCESS_STATE;
        Class classProcessCallState = 
        	(Class)UWEModelFacade.PROCESS_CALL_STATE; 
        Class classProcessObjectFlowState = 
        	(Class)UWEModelFacade.PROCESS_OBJECT_FLOW_STATE;
        
        // Both use-case critics share classUseCase, so each use case is checked both for a process
        // class and for a process node. The other six critics each get their own element class.
        Agency.register(crProcessWithoutProcessClass, classUseCase);
        Agency.register(crProcessWithoutProcessNode, classUseCase);
        Agency.register(crProcessWithoutFlow, classProcessClass);
        Agency.register(crWrongProcessAttribute, classProcessAttr);
        Agency.register(crWrongProcessOperation, classServiceOp);
        Agency.register(crSubprocessStateWithoutProcessGraph, classSubprocessState);
        Agency.register(crCallStateWithoutOperation, classProcessCallState);
        Agency.register(crProcessObjectWithoutType, classProcessObjectFlowState);
          
        // now all critics are installed. Enable all of them
        Iterator criticIterator = Agency.getCritics().iterator();
        // Runs after every register call, so all the critics just registered are in the list and
        // get enabled.
        while (criticIterator.hasNext()) {
            ((Critic) criticIterator.next()).setEnabled(true);
        }
    }
    

} /* end class UWECriticsInit */
