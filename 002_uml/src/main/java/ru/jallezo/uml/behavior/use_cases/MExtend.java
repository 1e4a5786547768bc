/*
 * Names the two use cases of an extend relationship: the base that is extended and the extension
 * that adds to it.
 */
package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.foundation.core.MRelationship;

/** The extension use case extends the base use case at extension points. */
public interface MExtend extends MRelationship {
  MUseCase getBase();
  void setBase(MUseCase base);
  MUseCase getExtension();
  void setExtension(MUseCase extension);
}
