/*
 * Menu action that creates a UWE use case diagram owned by a given namespace. isValidNamespace and
 * createDiagram both accept only namespaces; for anything else they log two error lines and throw
 * IllegalArgumentException, so neither returns false or null.
 */
package org.pelvilix.uml.ui;

import org.apache.log4j.Logger;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_use_case.ui.UWEUseCaseDiagram;

public class ActionProcessUseCaseDiagram extends ActionAddDiagram {

  private Logger cat = Logger.getLogger(getClass());
  
  /**
   * Shared instance bound to a menu item by UWEPlugin; the private constructor keeps it the only
   * one.
   */
  public static ActionProcessUseCaseDiagram SINGLETON = new ActionProcessUseCaseDiagram();  

  private ActionProcessUseCaseDiagram() {
    super("ProcessUseCaseDiagram");
  }
  
  /*
   * (non-Javadoc)
   * @see org.pelvilix.uml.ui.ActionAddDiagram#isValidNamespace(java.lang.Object)
   */
  public boolean isValidNamespace(Object ns) {

    // The message is logged first and the rejected argument itself second.
    if (!UWEModelFacade.isANamespace(ns)) {
      cat.error("No namespace as argument");
      cat.error(ns);
      throw new IllegalArgumentException("The argument " + ns
          + "is not a namespace.");
    }
    return true;
  }    
  
  /*
   * (non-Javadoc)
   * @see org.pelvilix.uml.ui.ActionAddDiagram#createDiagram(java.lang.Object)
   */
  public UMLDiagram createDiagram(Object namespace) {

    if(UWEModelFacade.isANamespace(namespace)) {
      return new UWEUseCaseDiagram(namespace);  	
    }
    else
    {
      cat.error("No namespace as argument");
      cat.error(namespace);
      throw new IllegalArgumentException("The argument " + namespace
          + "is not a namespace.");
    }

  }
}
