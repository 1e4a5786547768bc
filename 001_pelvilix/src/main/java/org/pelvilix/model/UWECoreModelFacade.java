/*
 * Gives untyped access to the core properties of UML model elements: every method takes the
 * element as an Object handle, tests it with instanceof against the metaclass that owns the
 * property, casts it and calls that element's own getter or setter. A handle that matches no
 * branch, null included, ends in illegal, which always throws IllegalArgumentException. Value
 * arguments are only cast, so a value of the wrong type fails with ClassCastException instead. The
 * class keeps no state, and its calls need no order among themselves.
 */
package org.pelvilix.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MBehavioralFeature;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MFeature;
import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.foundation.core.MStructuralFeature;
import ru.jallezo.uml.foundation.core.MTaggedValue;
import ru.jallezo.uml.foundation.data_types.MCallConcurrencyKind;
import ru.jallezo.uml.foundation.data_types.MChangeableKind;
import ru.jallezo.uml.foundation.data_types.MExpression;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.foundation.data_types.MParameterDirectionKind;
import ru.jallezo.uml.foundation.data_types.MScopeKind;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;
import ru.jallezo.uml.foundation.extension_mechanisms.MStereotype;
import ru.jallezo.uml.model_management.MPackage;

/**
 * Facade for the core UML properties that the UWE plug-in reads, writes and copies. The UWE
 * statics (isAProcessNode, setDerivedFromUseCase, ...) and the host's are inherited, so that they
 * can be called under this name as well. getType and setType here also take association ends,
 * structural features and parameters; anything else goes on to UWEModelFacade.
 */
public class UWECoreModelFacade extends UWEModelFacade {

    /**
     * Returns false for null, since instanceof never matches null; unlike the accessors below it
     * never throws.
     */
    public static boolean isAPackage(Object o) { return o instanceof MPackage; }

    // ModelElement

    public static Object getNamespace(Object h) { return elem(h).getNamespace(); }
    /**
     * As in every setter here, only the handle is checked, by elem; ns is just cast, so a
     * non-namespace value throws ClassCastException while null passes the cast.
     */
    public static void setNamespace(Object h, Object ns) { elem(h).setNamespace((MNamespace) ns); }
    public static Object getStereoType(Object h) { return elem(h).getStereotype(); }
    public static void setStereotype(Object h, Object st) { elem(h).setStereotype((MStereotype) st); }
    public static Object getVisibility(Object h) { return elem(h).getVisibility(); }
    public static void setVisibility(Object h, Object v) { elem(h).setVisibility((MVisibilityKind) v); }
    public static Iterator getTaggedValues(Object h) { return elem(h).getTaggedValues().iterator(); }
    public static void addTaggedValue(Object h, Object tv) { elem(h).addTaggedValue((MTaggedValue) tv); }
    public static boolean isSpecification(Object h) { return elem(h).isSpecification(); }
    public static void setSpecification(Object h, boolean b) { elem(h).setSpecification(b); }

    // Association ends, structural features and parameters

    public static Collection getConnections(Object h) {
        // Only an MAssociation has connections; any other handle, association ends included,
        // throws.
        if (h instanceof MAssociation) return ((MAssociation) h).getConnections();
        return illegal(h);
    }

    /**
     * Navigability is read only from an association end; end throws for every other handle.
     */
    public static boolean isNavigable(Object h) { return end(h).isNavigable(); }
    public static void setNavigable(Object h, boolean b) { end(h).setNavigable(b); }

    /**
     * Association ends are tried first, then structural features such as attributes; a handle
     * matching neither throws.
     */
    public static Object getMultiplicity(Object h) {
        if (h instanceof MAssociationEnd) return ((MAssociationEnd) h).getMultiplicity();
        if (h instanceof MStructuralFeature) return ((MStructuralFeature) h).getMultiplicity();
        return illegal(h);
    }

    /**
     * Accepts the same two kinds as getMultiplicity; m is cast to MMultiplicity.
     */
    public static void setMultiplicity(Object h, Object m) {
        if (h instanceof MAssociationEnd) ((MAssociationEnd) h).setMultiplicity((MMultiplicity) m);
        else if (h instanceof MStructuralFeature) ((MStructuralFeature) h).setMultiplicity((MMultiplicity) m);
        else illegal(h);
    }

    /** The type of an association end, attribute or parameter; else UWEModelFacade.getType. */
    public static Object getType(Object h) {
        if (h instanceof MAssociationEnd) return ((MAssociationEnd) h).getType();
        if (h instanceof MStructuralFeature) return ((MStructuralFeature) h).getType();
        if (h instanceof MParameter) return ((MParameter) h).getType();
        // Naming the class is needed: an unqualified getType(h) here would call this method again
        // and never return. setType hands on to UWEModelFacade.setType in the same way.
        return UWEModelFacade.getType(h);
    }

    public static void setType(Object h, Object type) {
        // type is cast to MClassifier in all three branches, so any other type object throws
        // ClassCastException before a setter runs.
        if (h instanceof MAssociationEnd) ((MAssociationEnd) h).setType((MClassifier) type);
        else if (h instanceof MStructuralFeature) ((MStructuralFeature) h).setType((MClassifier) type);
        else if (h instanceof MParameter) ((MParameter) h).setType((MClassifier) type);
        else UWEModelFacade.setType(h, type);
    }

    // Features

    public static Object getOwnerScope(Object h) { return feature(h).getOwnerScope(); }
    /**
     * Owner scope belongs to every feature, so both operations and attributes pass; changeability
     * and target scope need a structural feature.
     */
    public static void setOwnerScope(Object h, Object s) { feature(h).setOwnerScope((MScopeKind) s); }
    public static Object getChangeability(Object h) { return sf(h).getChangeability(); }
    public static void setChangeability(Object h, Object c) { sf(h).setChangeability((MChangeableKind) c); }
    public static Object getTargetScope(Object h) { return sf(h).getTargetScope(); }
    public static void setTargetScope(Object h, Object s) { sf(h).setTargetScope((MScopeKind) s); }

    /**
     * Of the structural features only an attribute has an initial value here; any other handle
     * throws.
     */
    public static Object getInitialValue(Object h) {
        if (h instanceof MAttribute) return ((MAttribute) h).getInitialValue();
        return illegal(h);
    }

    public static void setInitialValue(Object h, Object v) {
        if (h instanceof MAttribute) ((MAttribute) h).setInitialValue((MExpression) v);
        else illegal(h);
    }

    /**
     * Query flag and parameter list belong to any behavioral feature, operations included.
     */
    public static boolean isQuery(Object h) { return bf(h).isQuery(); }
    public static void setQuery(Object h, boolean b) { bf(h).setQuery(b); }
    public static Collection getParameters(Object h) { return bf(h).getParameters(); }
    /**
     * pars is cast to List for the element's setter, so another Collection type, such as a Set,
     * throws ClassCastException.
     */
    public static void setParameters(Object h, Collection pars) { bf(h).setParameters((List) pars); }

    /**
     * Default value and direction kind come from parameters only, through par.
     */
    public static Object getDefaultValue(Object h) { return par(h).getDefaultValue(); }
    public static void setDefaultValue(Object h, Object v) { par(h).setDefaultValue((MExpression) v); }
    public static Object getKind(Object h) { return par(h).getKind(); }
    public static void setKind(Object h, Object k) { par(h).setKind((MParameterDirectionKind) k); }

    /**
     * Concurrency, like the leaf flag below, is held only by operations.
     */
    public static Object getConcurrency(Object h) { return op(h).getConcurrency(); }
    public static void setConcurrency(Object h, Object c) { op(h).setConcurrency((MCallConcurrencyKind) c); }

    // Root and abstract: of an operation or of a generalizable element (a class); leaf: of an operation

    public static boolean isRoot(Object h) {
        // Operations are tested first; every other handle must be a generalizable element or ge
        // throws, so classes and operations answer the same call through different interfaces.
        if (h instanceof MOperation) return ((MOperation) h).isRoot();
        return ge(h).isRoot();
    }

    public static void setRoot(Object h, boolean b) {
        if (h instanceof MOperation) ((MOperation) h).setRoot(b);
        else ge(h).setRoot(b);
    }

    public static boolean isLeaf(Object h) { return op(h).isLeaf(); }
    public static void setLeaf(Object h, boolean b) { op(h).setLeaf(b); }

    public static boolean isAbstract(Object h) {
        if (h instanceof MOperation) return ((MOperation) h).isAbstract();
        return ge(h).isAbstract();
    }

    public static void setAbstract(Object h, boolean b) {
        if (h instanceof MOperation) ((MOperation) h).setAbstract(b);
        else ge(h).setAbstract(b);
    }

    // Classifiers

    public static Collection getFeatures(Object h) { return classifier(h).getFeatures(); }
    /**
     * fs is cast to List, as in setParameters.
     */
    public static void setFeatures(Object h, Collection fs) { classifier(h).setFeatures((List) fs); }

    // Casts that reject what does not fit, as UWEModelFacade does.

    private static MModelElement elem(Object h) {
        // Each of these helpers returns the cast handle or throws through illegal; the trailing
        // return null is never reached and only satisfies Java's need for a return statement.
        if (h instanceof MModelElement) return (MModelElement) h;
        illegal(h);
        return null;
    }

    private static MAssociationEnd end(Object h) {
        if (h instanceof MAssociationEnd) return (MAssociationEnd) h;
        illegal(h);
        return null;
    }

    private static MFeature feature(Object h) {
        if (h instanceof MFeature) return (MFeature) h;
        illegal(h);
        return null;
    }

    private static MStructuralFeature sf(Object h) {
        if (h instanceof MStructuralFeature) return (MStructuralFeature) h;
        illegal(h);
        return null;
    }

    private static MBehavioralFeature bf(Object h) {
        if (h instanceof MBehavioralFeature) return (MBehavioralFeature) h;
        illegal(h);
        return null;
    }

    private static MParameter par(Object h) {
        if (h instanceof MParameter) return (MParameter) h;
        illegal(h);
        return null;
    }

    private static MOperation op(Object h) {
        if (h instanceof MOperation) return (MOperation) h;
        illegal(h);
        return null;
    }

    private static MGeneralizableElement ge(Object h) {
        if (h instanceof MGeneralizableElement) return (MGeneralizableElement) h;
        illegal(h);
        return null;
    }

    private static MClassifier classifier(Object h) {
        if (h instanceof MClassifier) return (MClassifier) h;
        illegal(h);
        return null;
    }

    /**
     * Declared to return Collection so getters can write return illegal(h), yet it never returns.
     * The message shows whatever the inherited getClassNull gives for h.
     */
    private static Collection illegal(Object h) {
        throw new IllegalArgumentException("Unrecognized object " + getClassNull(h));
    }
}
