package ru.jallezo.uml.foundation.extension_mechanisms;

import java.util.Collection;

import ru.jallezo.uml.foundation.core.MGeneralizableElement;

/** A stereotype, and the elements it extends. */
public interface MStereotype extends MGeneralizableElement {
  String getBaseClass();

  void setBaseClass(String baseClass);

  /** The elements that have this stereotype (a copy). */
  Collection getExtendedElements();
}
