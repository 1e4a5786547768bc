package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.impl.foundation.core.UMLClassifierImplHelper;

/** Implementation of MActor, in the default repository when made with new. */
public class MActorImpl extends UMLClassifierImplHelper implements MActor {
}
