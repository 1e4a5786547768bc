package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MFeature;

/** A feature of a process class. */
public interface MProcessFeature extends MFeature {
}
