package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MOperationImpl;

/** Implementation of MProcessOperation, in the default repository when made with new. */
public class MProcessOperationImpl extends MOperationImpl implements MProcessOperation {
}
