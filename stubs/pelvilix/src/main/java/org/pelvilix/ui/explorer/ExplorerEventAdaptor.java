// Stand-in for the host program's explorer event adaptor: the stand-in has no explorer tree, it
// keeps what reached it (the elements that changed or were added), which the explorer would show.
package org.pelvilix.ui.explorer;

import java.util.List;
import java.util.Vector;

import ru.jallezo.uml.MElementEvent;
import ru.jallezo.uml.MElementListener;

public class ExplorerEventAdaptor implements MElementListener {
    private static final ExplorerEventAdaptor INSTANCE = new ExplorerEventAdaptor();

    private final List changed = new Vector();

    public static ExplorerEventAdaptor getInstance() { return INSTANCE; }

    private ExplorerEventAdaptor() { }

    /** A model element was added below element (a namespace, mostly). */
    public void modelElementAdded(Object element) { changed.add(element); }

    /** A property of an observed element changed. */
    public void propertySet(MElementEvent e) { changed.add(e.getSource()); }

    /** The elements that reached the explorer, in order (an element once per change). */
    public List getChanged() { return changed; }
}
