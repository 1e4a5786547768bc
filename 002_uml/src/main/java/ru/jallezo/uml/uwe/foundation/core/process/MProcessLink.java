package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MAssociation;

/** A link into or out of a process node. */
public interface MProcessLink extends MAssociation {
}
