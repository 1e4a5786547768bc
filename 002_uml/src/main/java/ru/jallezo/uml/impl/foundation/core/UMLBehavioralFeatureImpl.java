/*
 * Adds an isQuery flag and a parameter list to a feature. The flag is stored as a boxed Boolean
 * and read with mdfIs. Parameters are read through mdfCopy, replaced whole by setParameters, or
 * appended one at a time to the list from mdfList.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.List;

import ru.jallezo.uml.foundation.core.MBehavioralFeature;
import ru.jallezo.uml.foundation.core.MParameter;

/** A feature with parameters (composite: removed with it). */
public class UMLBehavioralFeatureImpl extends UMLFeatureImpl implements MBehavioralFeature {
  static {
    mdfDefine(UMLBehavioralFeatureImpl.class, new Object[] {
      "isQuery", Boolean.class, "*+parameter>behavioralFeature", MParameter.class});
  }

  /**
   * This passes through UMLFeatureImpl's no-argument constructor to UMLModelElementImpl's, so the
   * feature is created in the default repository.
   */
  public UMLBehavioralFeatureImpl() {
  }

  public boolean isQuery() {
    return mdfIs("isQuery");
  }

  public void setQuery(boolean b) {
    mdfSet("isQuery", Boolean.valueOf(b));
  }

  public List getParameters() {
    return mdfCopy("parameter");
  }

  public void setParameters(List params) {
    mdfSet("parameter", params);
  }

  public void addParameter(MParameter p) {
    mdfList("parameter").add(p);
  }
}
