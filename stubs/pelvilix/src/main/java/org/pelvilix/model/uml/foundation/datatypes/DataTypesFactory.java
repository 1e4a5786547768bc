// Stand-in for the host program's factory of UML data values: only what the plug-in calls.
package org.pelvilix.model.uml.foundation.datatypes;

import ru.jallezo.uml.foundation.data_types.MMultiplicity;

public class DataTypesFactory {
    private static final DataTypesFactory FACTORY = new DataTypesFactory();

    public static DataTypesFactory getFactory() { return FACTORY; }

    private DataTypesFactory() { }

    /** The multiplicity lower..upper (upper -1: unbounded). */
    public MMultiplicity createMultiplicity(int lower, int upper) {
        return new MMultiplicity(lower, upper);
    }
}
