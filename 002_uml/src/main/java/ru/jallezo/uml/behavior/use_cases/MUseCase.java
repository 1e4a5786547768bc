package ru.jallezo.uml.behavior.use_cases;

import java.util.Collection;
import ru.jallezo.uml.foundation.core.MClassifier;

/** A use case, with its extends, includes and extension points. */
public interface MUseCase extends MClassifier {
  /** The extends of which this use case is the extension. */
  Collection getExtends();
  /** The includes of which this use case is the base. */
  Collection getIncludes();
  Collection getExtensionPoints();
  void addExtensionPoint(MExtensionPoint p);
  void removeExtensionPoint(MExtensionPoint p);
}
