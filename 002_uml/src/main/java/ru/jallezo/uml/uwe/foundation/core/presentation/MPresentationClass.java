/*
 * Declares a presentation-model class that points to one navigation element, with a getter and a
 * setter for that link.
 */
package ru.jallezo.uml.uwe.foundation.core.presentation;

import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;

/** A class of the presentation model, showing a navigation element. */
public interface MPresentationClass extends MClass {
  MNavigationElement getNavigationElement();
  void setNavigationElement(MNavigationElement ne);
}
