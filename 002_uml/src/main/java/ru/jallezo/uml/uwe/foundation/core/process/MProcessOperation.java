package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MOperation;

/** An operation of a process class. */
public interface MProcessOperation extends MOperation, MProcessFeature {
}
