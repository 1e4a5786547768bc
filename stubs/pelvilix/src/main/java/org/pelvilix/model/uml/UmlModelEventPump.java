// Stand-in for the host program's model event pump: registers listeners on model elements, and
// class listeners on every element of a metaclass that the host's factories and graph models
// tell it of.
package org.pelvilix.model.uml;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import ru.jallezo.uml.MElementEvent;
import ru.jallezo.uml.MElementListener;
import ru.jallezo.uml.foundation.core.MModelElement;

public class UmlModelEventPump {
    private static final UmlModelEventPump PUMP = new UmlModelEventPump();

    /** The class listeners, each for a metaclass and some property names. */
    private final List classListeners = new Vector();
    /** The elements that the pump was told of. */
    private final Map known = new WeakHashMap();

    public static UmlModelEventPump getPump() { return PUMP; }

    private UmlModelEventPump() { }

    public void addModelEventListener(Object listener, Object element) {
        ((MModelElement) element).addMElementListener((MElementListener) listener);
    }

    public void removeModelEventListener(Object listener, Object element) {
        ((MModelElement) element).removeMElementListener((MElementListener) listener);
    }

    /** Listens to those properties of every element of modelClass, known now or told of later. */
    public void addClassModelEventListener(MElementListener listener, Class modelClass, String[] propertyNames) {
        for (int i = 0; i < classListeners.size(); i++) {
            ClassListener c = (ClassListener) classListeners.get(i);
            if (c.listener == listener && c.modelClass == modelClass) {
                for (int j = 0; j < propertyNames.length; j++)
                    if (!c.names.contains(propertyNames[j])) c.names.add(propertyNames[j]);
                return;
            }
        }
        ClassListener c = new ClassListener(listener, modelClass, propertyNames);
        classListeners.add(c);
        Object[] elements = known.keySet().toArray();
        for (int i = 0; i < elements.length; i++)
            if (modelClass.isInstance(elements[i])) ((MModelElement) elements[i]).addMElementListener(c);
    }

    /** Tells the pump of a new element, so that the class listeners for its metaclass hear it. */
    public void elementCreated(Object element) {
        if (!(element instanceof MModelElement) || known.containsKey(element)) return;
        known.put(element, null);
        for (int i = 0; i < classListeners.size(); i++) {
            ClassListener c = (ClassListener) classListeners.get(i);
            if (c.modelClass.isInstance(element)) ((MModelElement) element).addMElementListener(c);
        }
    }

    /** Hands on the events of the named properties. */
    private static class ClassListener implements MElementListener {
        final MElementListener listener;
        final Class modelClass;
        final List names;

        ClassListener(MElementListener listener, Class modelClass, String[] names) {
            this.listener = listener;
            this.modelClass = modelClass;
            this.names = new Vector(Arrays.asList(names));
        }

        public void propertySet(MElementEvent e) {
            if (names.contains(e.getName())) listener.propertySet(e);
        }
    }
}
