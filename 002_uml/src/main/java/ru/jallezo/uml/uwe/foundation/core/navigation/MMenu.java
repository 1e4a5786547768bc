/*
 * The only addition of a menu access primitive is the collection of its items.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import java.util.Collection;

/** A menu: one item per outgoing link. */
public interface MMenu extends MAccessPrimitive {
  Collection getItems();
}
