// Stand-in for the host program's root model factory: its sub-factories, and the creation of an
// element of any metaclass through the UML library's factory.
package org.pelvilix.model.uml;

import java.lang.reflect.Method;

import org.pelvilix.model.uml.foundation.core.CoreFactory;
import org.pelvilix.model.uml.foundation.datatypes.DataTypesFactory;
import org.pelvilix.model.uml.foundation.extensionmechanisms.ExtensionMechanismsFactory;

import ru.jallezo.uml.MFactory;

public class UmlFactory extends AbstractUmlModelFactory {
    private static final UmlFactory FACTORY = new UmlFactory();

    public static UmlFactory getFactory() { return FACTORY; }

    private UmlFactory() { }

    public CoreFactory getCore() { return CoreFactory.getFactory(); }
    public DataTypesFactory getDataTypes() { return DataTypesFactory.getFactory(); }
    public ExtensionMechanismsFactory getExtensionMechanisms() { return ExtensionMechanismsFactory.getFactory(); }

    /**
     * A new, initialized element of a metaclass, given as its interface (MX) or class (MXImpl):
     * made by the library factory's createX(), or else by MXImpl's constructor.
     */
    public Object create(Class metaclass) {
        String name = metaclass.getName();
        if (name.endsWith("Impl")) name = name.substring(0, name.length() - 4);
        String simple = name.substring(name.lastIndexOf('.') + 2);
        Object element;
        try {
            MFactory f = MFactory.getDefaultFactory();
            Method m;
            try {
                m = f.getClass().getMethod("create" + simple, new Class[0]);
            } catch (NoSuchMethodException e) {
                m = null;
            }
            element = m != null ? m.invoke(f, new Object[0]) : Class.forName(name + "Impl").newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create a " + metaclass.getName() + ": " + e);
        }
        initialize(element);
        return element;
    }
}
