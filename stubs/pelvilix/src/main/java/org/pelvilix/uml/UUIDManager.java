// Stand-in for the host program's UUID manager: hands out new unique ids for model elements.
package org.pelvilix.uml;

import java.util.UUID;

public class UUIDManager {
    public static final UUIDManager SINGLETON = new UUIDManager();

    public static UUIDManager getInstance() { return SINGLETON; }

    private UUIDManager() { }

    public synchronized String getNewUUID() { return UUID.randomUUID().toString(); }
}
