package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.foundation.core.MClassifier;

/** An actor of use cases. */
public interface MActor extends MClassifier {
}
