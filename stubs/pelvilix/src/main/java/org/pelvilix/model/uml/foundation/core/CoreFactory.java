// Stand-in for the host program's factory of the UML core elements: only what the plug-in and
// the host's graph models call.
package org.pelvilix.model.uml.foundation.core;

import org.pelvilix.model.uml.AbstractUmlModelFactory;
import org.pelvilix.model.uml.UmlFactory;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MBehavioralFeature;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MParameter;

public class CoreFactory extends AbstractUmlModelFactory {
    private static final CoreFactory FACTORY = new CoreFactory();

    public static CoreFactory getFactory() { return FACTORY; }

    private CoreFactory() { }

    public MClass createClass() {
        MClass c = MFactory.getDefaultFactory().createClass();
        initialize(c);
        return c;
    }

    public MDataType createDataType() {
        MDataType d = MFactory.getDefaultFactory().createDataType();
        initialize(d);
        return d;
    }

    public MAttribute createAttribute() {
        MAttribute a = MFactory.getDefaultFactory().createAttribute();
        initialize(a);
        return a;
    }

    public MOperation createOperation() {
        MOperation o = MFactory.getDefaultFactory().createOperation();
        initialize(o);
        return o;
    }

    public MParameter createParameter() {
        MParameter p = MFactory.getDefaultFactory().createParameter();
        initialize(p);
        return p;
    }

    /** A new parameter of the operation (or other behavioral feature). */
    public MParameter buildParameter(Object feature) {
        MParameter p = createParameter();
        ((MBehavioralFeature) feature).addParameter(p);
        return p;
    }

    /** An association between two classifiers, navigable both ways, in the namespace of the first. */
    public MAssociation buildAssociation(Object c1, Object c2) {
        MAssociation a = MFactory.getDefaultFactory().createAssociation();
        initialize(a);
        a.addConnection(buildEnd((MClassifier) c1));
        a.addConnection(buildEnd((MClassifier) c2));
        a.setNamespace(((MModelElement) c1).getNamespace());
        return a;
    }

    private MAssociationEnd buildEnd(MClassifier type) {
        MAssociationEnd end = MFactory.getDefaultFactory().createAssociationEnd();
        initialize(end);
        end.setType(type);
        end.setNavigable(true);
        return end;
    }

    /** child specializes parent; in the namespace of the child. */
    public MGeneralization buildGeneralization(Object child, Object parent) {
        MGeneralization g = (MGeneralization) UmlFactory.getFactory().create(MGeneralization.class);
        g.setChild((MGeneralizableElement) child);
        g.setParent((MGeneralizableElement) parent);
        g.setNamespace(((MModelElement) child).getNamespace());
        return g;
    }

    /** client depends on supplier; in the namespace of the client. */
    public MDependency buildDependency(Object client, Object supplier) {
        MDependency d = (MDependency) UmlFactory.getFactory().create(MDependency.class);
        d.addClient((MModelElement) client);
        d.addSupplier((MModelElement) supplier);
        d.setNamespace(((MModelElement) client).getNamespace());
        return d;
    }
}
