/*
 * Names the two use cases of an include relationship: the base that includes and the addition that
 * is included.
 */
package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.foundation.core.MRelationship;

/** The base use case includes the addition use case. */
public interface MInclude extends MRelationship {
  MUseCase getBase();
  void setBase(MUseCase base);
  MUseCase getAddition();
  void setAddition(MUseCase addition);
}
