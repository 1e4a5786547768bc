package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MAssociationImpl;

/** Implementation of MProcessLink, in the default repository when made with new. */
public class MProcessLinkImpl extends MAssociationImpl implements MProcessLink {
}
