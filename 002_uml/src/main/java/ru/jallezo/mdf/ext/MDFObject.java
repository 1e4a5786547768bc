package ru.jallezo.mdf.ext;

import java.util.Collection;

import javax.jmi.reflect.RefObject;

/** A model object of an MDF repository. */
public interface MDFObject extends RefObject {
  /** The metaclass interface that this object implements. */
  Class mdfGetInterfaceClass();

  /** The objects this one contains (its composite features), in a new collection. */
  Collection mdfGetElementContents();
}
