/*
 * Stores one tag and value pair of strings, the model element it belongs to and its tag
 * definition. modelElement pairs with the taggedValue list that UMLModelElementImpl searches and
 * fills in getTaggedValue and setTaggedValue. type pairs with typedValue in UMLTagDefinitionImpl.
 * getModelElement105 forwards to getModelElement. The definition is read only through getType106
 * and has no setter here.
 */
package ru.jallezo.uml.impl.foundation.core;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MTagDefinition;
import ru.jallezo.uml.foundation.core.MTaggedValue;

/** A tagged value: tag and value, on one model element, typed by a tag definition. */
public class UMLTaggedValueImpl extends UMLModelElementImpl implements MTaggedValue {
  static {
    mdfDefine(UMLTaggedValueImpl.class, new Object[] {
      "tag", String.class, "value", String.class, "modelElement>taggedValue", MModelElement.class,
      "type>typedValue", MTagDefinition.class});
  }

  public UMLTaggedValueImpl() {
  }

  public UMLTaggedValueImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public String getTag() {
    return (String) mdfGet("tag");
  }

  public void setTag(String tag) {
    mdfSet("tag", tag);
  }

  public String getValue() {
    return (String) mdfGet("value");
  }

  public void setValue(String value) {
    mdfSet("value", value);
  }

  public MModelElement getModelElement() {
    return (MModelElement) mdfGet("modelElement");
  }

  public MModelElement getModelElement105() {
    return getModelElement();
  }

  public MTagDefinition getType106() {
    return (MTagDefinition) mdfGet("type");
  }
}
