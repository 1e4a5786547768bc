// Stand-in for the host program's model management helper: only what the plug-in calls.
package org.pelvilix.model.uml.modelmanagement;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import ru.jallezo.uml.foundation.core.MNamespace;

public class ModelManagementHelper {
    private static final ModelManagementHelper HELPER = new ModelManagementHelper();

    public static ModelManagementHelper getHelper() { return HELPER; }

    private ModelManagementHelper() { }

    /** Every namespace that ns owns, directly or further down. */
    public Collection getAllNamespaces(Object ns) {
        Collection all = new Vector();
        if (!(ns instanceof MNamespace)) return all;
        for (Iterator it = ((MNamespace) ns).getOwnedElements().iterator(); it.hasNext();) {
            Object e = it.next();
            if (e instanceof MNamespace) {
                all.add(e);
                all.addAll(getAllNamespaces(e));
            }
        }
        return all;
    }
}
