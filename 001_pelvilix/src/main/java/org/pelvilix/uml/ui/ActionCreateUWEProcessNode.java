/*
 * Builds diagram nodes for the create-node command. When the configured model class reduces to the
 * simple name ProcessNode, makeNode asks the UWE core factory for a process node; every other
 * class goes to the inherited creation. The constructors only pass their arguments on to
 * CmdCreateNode.
 */
package org.pelvilix.uml.ui;

import java.util.Hashtable;

import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.ui.CmdCreateNode;

public class ActionCreateUWEProcessNode extends CmdCreateNode {


  public ActionCreateUWEProcessNode(Hashtable args, String name, String localname) {
    super(args,name,localname);
  }

  public ActionCreateUWEProcessNode(Hashtable args, String name) {
    super(args,name);
  }

  public ActionCreateUWEProcessNode(Class cls, String name, String localname) {
    super(cls,name,localname);
  }

  public ActionCreateUWEProcessNode(Object nodeClass, String name) {
    super(nodeClass,name);
  }

  public ActionCreateUWEProcessNode(Class cls, boolean stateNode, String name, String localname) {
    super(cls,stateNode,name,localname);
  }

  public ActionCreateUWEProcessNode(Object nodeClass, boolean stateNode, String name) {
    super(nodeClass,stateNode,name);
  }

  /**
   * The choice is made on the class name only, so a renamed model class would fall through to the
   * inherited path.
   */
  public Object makeNode() {
      UWECoreFactory factory = UWECoreFactory.getFactory();
      if(getCreateClassName().equals("ProcessNode")) {
          return factory.createProcessNode();
      } else {
          return super.makeNode();
      }
  }
  
  // Simple class name without its one-letter prefix and the "Impl" suffix
  private String getCreateClassName() {
    // Assumes the constructor stored a Class under the key "className"; a missing entry or another
    // type makes this throw.
    String className = ((Class)_args.get("className")).getName();
    // Adding 2 skips both the dot and the first letter: "a.b.MProcessNodeImpl" gives
    // "ProcessNodeImpl".
    String createClassName = className.substring(className.lastIndexOf('.') + 2, className.length());
    
    // Only a trailing "Impl" is removed, so "ProcessNodeImpl" becomes "ProcessNode", while a name
    // without the suffix is kept.
    if(createClassName.endsWith("Impl")) { 
      createClassName = createClassName.substring(0, createClassName.lastIndexOf("Impl"));
    }
    
    return createClassName; 
  }

  
}
