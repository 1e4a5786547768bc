/*
 * Interface of a conceptual class: a navigation-relevance flag and one navigation class.
 * MConceptualClassImpl stores the navigation class as a reference paired with
 * MNavigationClassImpl's conceptualClass property.
 */
package ru.jallezo.uml.uwe.foundation.core.conceptual;

import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;

/** A class of the conceptual (content) model. */
public interface MConceptualClass extends MClass {
  boolean isNavigationRelevant();
  void setNavigationRelevant(boolean relevant);
  /** The navigation class derived from this class (two-way with MNavigationClass.getConceptualClass). */
  MNavigationClass getNavigationClass();
  void setNavigationClass(MNavigationClass nc);
}
