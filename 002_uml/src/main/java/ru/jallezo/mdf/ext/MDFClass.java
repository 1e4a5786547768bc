package ru.jallezo.mdf.ext;

import javax.jmi.reflect.RefClass;

/** The class proxy of a metaclass in an MDF repository. */
public interface MDFClass extends RefClass {
  /** The metaclass interface whose instances this proxy creates. */
  Class mdfGetInstanceInterfaceClass();
}
