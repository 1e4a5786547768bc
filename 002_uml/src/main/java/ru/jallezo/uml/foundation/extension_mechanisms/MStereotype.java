package ru.jallezo.uml.foundation.extension_mechanisms;

import ru.jallezo.uml.foundation.core.MGeneralizableElement;

/** A stereotype, and the elements it extends. */
public interface MStereotype extends MGeneralizableElement {
}
