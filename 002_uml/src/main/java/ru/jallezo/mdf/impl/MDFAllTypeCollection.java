/*
 * Presents, as a read-only collection, the repository's objects that are instances of any of the
 * given class proxies' instance interfaces. Nothing is cached: every iterator and size call scans
 * all objects again, so each sees objects created or removed since the last call.
 */
package ru.jallezo.mdf.impl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.jallezo.mdf.ext.MDFClass;

/** The objects of a repository that are instances of the given class proxies' metaclasses, read when asked. */
public class MDFAllTypeCollection extends AbstractCollection {
  private final MDFBaseObjectImpl owner;
  private final List proxies;

  public MDFAllTypeCollection(MDFBaseObjectImpl owner, List proxies) {
    this.owner = owner;
    this.proxies = proxies;
  }

  private List current() {
    List r = new ArrayList();
    for (Iterator it = owner.mdfOutermostPackage.mdfAllObjects().iterator(); it.hasNext();) {
      Object o = it.next();
      for (Iterator p = proxies.iterator(); p.hasNext();)
        if (((MDFClass) p.next()).mdfGetInstanceInterfaceClass().isInstance(o)) {
          r.add(o);
          break;
        }
    }
    return r;
  }

  public Iterator iterator() {
    // The unmodifiable wrapper makes the iterator refuse remove, since the list is a fresh
    // snapshot apart from the repository.
    return Collections.unmodifiableList(current()).iterator();
  }

  public int size() {
    return current().size();
  }
}
