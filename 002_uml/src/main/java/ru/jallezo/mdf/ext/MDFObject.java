package ru.jallezo.mdf.ext;

import javax.jmi.reflect.RefObject;

/** A model object of an MDF repository. */
public interface MDFObject extends RefObject {
}
