/*
 * Extends a classifier with extension points, which can only be added one at a time.
 */
package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.foundation.core.MClassifier;

/** A use case, with its extends, includes and extension points. */
public interface MUseCase extends MClassifier {
  void addExtensionPoint(MExtensionPoint p);
}
