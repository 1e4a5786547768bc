/*
 * Holds the state of every model object in one map keyed by feature name, driven by a static
 * registry of the features that each implementation class declares once. Each declared feature
 * gets a global integer code so a live list can name its feature by code, and a class's features
 * are resolved through its superclass chain and cached. Single-valued writes go through mdfSet and
 * list writes through MDFListImpl, which calls back into checkAddedElement, elementAdded and
 * elementRemoved. Where a feature has an opposite, mdfLink and mdfUnlink change one end only, and
 * back makes the same change at the other end. Every change passes through fireChanged.
 */
package ru.jallezo.mdf.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jmi.model.ModelElement;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Base of the model objects. Each implementation class declares its features once (mdfDefine);
 * the values live here, so the typed accessors and refGetValue/refSetValue read and write the
 * same state. A reference with an opposite keeps both ends consistent on set, add and remove,
 * and every change is reported through fireChanged.
 */
public abstract class MDFObjectImpl extends MDFBaseObjectImpl implements MDFObject {
  /** A declared feature: an attribute, or a reference with the name of its opposite end. */
  public static final class Feature {
    public final String name;
    public final String opposite;
    public final Class type;
    public final boolean many;
    public final boolean composite;
    /**
     * Index of this feature in CODES, unique across all declared classes; it is how a live list
     * names its feature.
     */
    final int code;

    Feature(String name, Class type, boolean many, boolean composite, String opposite, int code) {
      this.name = name;
      this.type = type;
      this.many = many;
      this.composite = composite;
      this.opposite = opposite;
      this.code = code;
    }
  }

  /**
   * All features ever declared, indexed by code; entries are only ever added.
   */
  private static final List CODES = new ArrayList();
  /**
   * Per implementation class, its own features in declared order, keyed by name.
   */
  private static final Map DECLARED = new HashMap();
  /**
   * Per class, its own and inherited features by name, filled on first lookup.
   */
  private static final Map RESOLVED = new HashMap();

  /**
   * Declares the features of the implementation class c, as pairs of spec and type. A spec reads
   * [*][+]name[>opposite]: '*' many-valued (a live ordered list), '+' composite (removed with its
   * owner), '>opposite' the feature of the other end that is kept consistent.
   */
  protected static synchronized void mdfDefine(Class c, Object[] specs) {
    // LinkedHashMap keeps the declared order that mdfAttributes relies on.
    Map m = new LinkedHashMap();
    // Specs come in pairs, so an odd-length array fails at specs[i + 1].
    for (int i = 0; i < specs.length; i += 2) {
      String s = (String) specs[i];
      // The prefixes are read in a fixed order: "*+parts>owner" parses as many-valued, composite,
      // name parts, opposite owner, while "+*x" would keep '*' in the name.
      boolean many = s.startsWith("*");
      if (many)
        s = s.substring(1);
      boolean composite = s.startsWith("+");
      if (composite)
        s = s.substring(1);
      int k = s.indexOf('>');
      String opposite = k < 0 ? null : s.substring(k + 1);
      if (k >= 0)
        s = s.substring(0, k);
      // The code is the next free index, so codes stay dense and match their positions in CODES.
      Feature f = new Feature(s, (Class) specs[i + 1], many, composite, opposite, CODES.size());
      CODES.add(f);
      m.put(s, f);
    }
    DECLARED.put(c, m);
  }

  private static synchronized Map features(Class c) {
    Map r = (Map) RESOLVED.get(c);
    if (r == null) {
      r = new HashMap();
      // Walking from c up to Object and putting only absent names lets a subclass feature hide a
      // superclass feature of the same name.
      for (Class k = c; k != null; k = k.getSuperclass()) {
        Map d = (Map) DECLARED.get(k);
        if (d != null)
          for (Iterator it = d.values().iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            if (!r.containsKey(f.name))
              r.put(f.name, f);
          }
      }
      // Cached per concrete class, so declarations made later for c or its superclasses are not
      // seen once c has been resolved.
      RESOLVED.put(c, r);
    }
    return r;
  }

  /**
   * The attributes of the implementation class c, as its class proxy's create takes them: the
   * single-valued features that hold data rather than model elements, a superclass's before its
   * subclass's, each class's in declared order. UUID is the repository's id of an element, not an
   * attribute of its metaclass.
   */
  static synchronized List mdfAttributes(Class c) {
    List r = new ArrayList();
    // Walking from the subclass upwards and inserting each class's list at the front puts
    // superclass attributes first.
    for (Class k = c; k != null; k = k.getSuperclass()) {
      Map d = (Map) DECLARED.get(k);
      if (d == null)
        continue;
      List own = new ArrayList();
      for (Iterator it = d.values().iterator(); it.hasNext();) {
        Feature f = (Feature) it.next();
        // Keeps single-valued data features only: a String name qualifies, while a many-valued
        // list, a reference with an opposite, a RefObject-typed value or UUID does not.
        if (!f.many && f.opposite == null && !RefObject.class.isAssignableFrom(f.type) && !f.name.equals("UUID"))
          own.add(f);
      }
      // For class A declaring a and b and subclass B declaring c, the result for B is a, b, c.
      r.addAll(0, own);
    }
    return r;
  }

  private static synchronized Feature feature(int code) {
    return (Feature) CODES.get(code);
  }

  /**
   * Single values and lazily made lists, keyed by feature name; a missing key reads as null.
   */
  private final HashMap mdfValues = new HashMap();
  /**
   * The resolved features of this object's class, fetched on the first mdfFeature call.
   */
  private Map mdfFeatures;

  protected MDFObjectImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
    // Runs before the subclass constructor body, so the repository holds the object from the
    // moment it exists.
    outermostPackage.mdfAdd(this);
  }

  /** Moves a new object into another repository. */
  void mdfMoveTo(MDFOutermostPackageImpl p) {
    // Only repository membership moves; links to other objects are left as they are.
    if (p != mdfOutermostPackage) {
      mdfOutermostPackage.mdfRemove(this);
      mdfOutermostPackage = p;
      p.mdfAdd(this);
    }
  }

  /** The feature of that name; InvalidNameException if this object has none. */
  public Feature mdfFeature(String name) {
    if (mdfFeatures == null)
      mdfFeatures = features(getClass());
    Feature f = (Feature) mdfFeatures.get(name);
    if (f == null)
      throw new InvalidNameException(name);
    return f;
  }

  /** The live list of a many-valued feature. */
  public MDFListImpl mdfList(String name) {
    MDFListImpl l = (MDFListImpl) mdfValues.get(name);
    if (l == null) {
      Feature f = mdfFeature(name);
      // Only many-valued features get a list; asking for a single-valued one throws.
      if (!f.many)
        throw new InvalidCallException(name, refMetaObject());
      // Made on first use and kept, so every caller shares the same live list.
      l = new MDFListImpl(this, f.code);
      mdfValues.put(name, l);
    }
    return l;
  }

  /** The value of a feature: the live list of a many-valued one. */
  public Object mdfGet(String name) {
    // A many-valued feature never reads as null, because mdfList makes its list on demand.
    return mdfFeature(name).many ? mdfList(name) : mdfValues.get(name);
  }

  protected boolean mdfIs(String name) {
    // An unset value counts as false.
    return Boolean.TRUE.equals(mdfGet(name));
  }

  /** A copy of a many-valued feature's elements. */
  protected List mdfCopy(String name) {
    // A snapshot, so the caller may change the feature while going over the copy.
    return new ArrayList(mdfList(name));
  }

  /**
   * Sets a feature. A many-valued one takes a collection that replaces its elements; a reference
   * first leaves its old value and then joins the new one, on both ends.
   */
  public void mdfSet(String name, Object value) {
    Feature f = mdfFeature(name);
    if (f.many) {
      // A many-valued feature takes any Collection, or null, which empties it.
      if (value != null && !(value instanceof Collection))
        throw new TypeMismatchException(Collection.class, value, refMetaObject());
      List l = mdfList(name);
      // Copying first matters when value is this same list, which clear would otherwise empty
      // before addAll reads it.
      List nu = value == null ? Collections.EMPTY_LIST : new ArrayList((Collection) value);
      // Clearing and re-adding go through the list, so each removed or added element updates its
      // other end and fires a change.
      l.clear();
      l.addAll(nu);
      return;
    }
    // A single value must match the declared type; null is always allowed.
    if (value != null && !f.type.isInstance(value))
      throw new TypeMismatchException(f.type, value, refMetaObject());
    Object old = mdfValues.get(name);
    // Plain attributes skip equal values, but references skip only the identical object, so an
    // equal yet distinct object is still relinked.
    if (old == value || (f.opposite == null && value != null && value.equals(old)))
      return;
    if (f.opposite == null) {
      mdfValues.put(name, value);
      fireChanged(name, old, value);
    } else if (value == null) {
      // old is non-null here, since null equal to null returned above; this end lets go of old,
      // then old's opposite end lets go of this object.
      mdfUnlink(f, old);
      back(old, f, false);
    } else {
      // mdfLink also detaches the previous value's opposite end; back then joins this object to
      // the new value's opposite end.
      mdfLink(f, value);
      back(value, f, true);
    }
  }

  /** Joins e to this end only; a single-valued end first takes its old value's opposite end off. */
  private void mdfLink(Feature f, Object e) {
    if (f.many) {
      MDFListImpl l = mdfList(f.name);
      // Adding to data directly skips checkAddedElement and elementAdded, whose back link would
      // call the other end again and never stop.
      if (!l.data.contains(e)) {
        l.data.add(e);
        fireChanged(f.name, null, e);
      }
      return;
    }
    Object old = mdfValues.get(f.name);
    if (old == e)
      return;
    // For example, if this end held c1 and now takes c2, c1's opposite end drops this object
    // before the value changes.
    if (old != null)
      ((MDFObjectImpl) old).mdfUnlink(((MDFObjectImpl) old).mdfFeature(f.opposite), this);
    mdfValues.put(f.name, e);
    fireChanged(f.name, old, e);
  }

  /** Takes e off this end only. */
  private void mdfUnlink(Feature f, Object e) {
    if (f.many) {
      // As in mdfLink, removing from data directly keeps elementRemoved from calling back.
      if (mdfList(f.name).data.remove(e))
        fireChanged(f.name, e, null);
    } else if (mdfValues.get(f.name) == e) {
      mdfValues.remove(f.name);
      fireChanged(f.name, e, null);
    }
  }

  /** Joins this object to, or takes it off, the opposite end of f at e. */
  private void back(Object e, Feature f, boolean add) {
    // Plain attributes have no other end to update.
    if (f.opposite == null)
      return;
    MDFObjectImpl o = (MDFObjectImpl) e;
    // e must be an MDFObjectImpl that declares the opposite feature, or the cast or the lookup
    // throws.
    Feature of = o.mdfFeature(f.opposite);
    if (add)
      o.mdfLink(of, this);
    else
      o.mdfUnlink(of, this);
  }

  /**
   * Called by the list before every add, even of a duplicate; a null or wrong-typed element throws
   * before anything changes.
   */
  public void checkAddedElement(MDFListImpl l, int c, Object o) {
    Feature f = feature(c);
    if (!f.type.isInstance(o))
      throw new TypeMismatchException(f.type, o, refMetaObject());
  }

  /**
   * Runs after the element is in the list: the change fires first, then e's opposite end links
   * back through mdfLink, which leaves this list alone.
   */
  public void elementAdded(MDFListImpl l, int c, int i, Object e) {
    Feature f = feature(c);
    fireChanged(f.name, null, e);
    back(e, f, true);
  }

  /**
   * Counterpart of elementAdded; clearing a list reaches here once per element, because
   * AbstractList.clear removes through remove(int).
   */
  public void elementRemoved(MDFListImpl l, int c, int i, Object e) {
    Feature f = feature(c);
    fireChanged(f.name, e, null);
    back(e, f, false);
  }

  /** The raw list of e that is the opposite end of feature c, or null where that end is single-valued. */
  public List internalGetOppositeCollection(int c, Object e) {
    // Hands out the raw data list, so changes made to it skip the type check, the change event and
    // the back link.
    Feature f = feature(c);
    if (f.opposite == null)
      return null;
    MDFObjectImpl o = (MDFObjectImpl) e;
    return o.mdfFeature(f.opposite).many ? o.mdfList(f.opposite).data : null;
  }

  /** Reports a change of a feature; UMLModelElementImpl passes it on to listeners. */
  protected void fireChanged(String name, Object oldValue, Object newValue) {
  }

  /** Takes this object out of every association it is in. */
  protected void cleanup() {
    // Uses the resolved map, so inherited features are covered too.
    for (Iterator it = features(getClass()).values().iterator(); it.hasNext();) {
      Feature f = (Feature) it.next();
      if (f.opposite == null)
        continue;
      // Lists are cleared through MDFListImpl and single ends set to null through mdfSet, so the
      // other ends drop this object and each change fires; plain attributes keep their values.
      if (f.many)
        mdfList(f.name).clear();
      else
        mdfSet(f.name, null);
    }
  }

  public Collection mdfGetElementContents() {
    List r = new ArrayList();
    for (Iterator it = features(getClass()).values().iterator(); it.hasNext();) {
      Feature f = (Feature) it.next();
      // Composite features are taken in the resolved HashMap's order, which is unspecified; list
      // elements keep their own order.
      if (f.composite) {
        if (f.many)
          r.addAll(mdfList(f.name));
        else
          r.add(mdfValues.get(f.name));
      }
    }
    return r;
  }

  /** Copies the attribute values of o that this object has too. */
  protected void mdfReplaceData(MDFObject o, Class clz) {
    // An object of another implementation leaves this one unchanged.
    if (!(o instanceof MDFObjectImpl))
      return;
    Map fs = features(getClass());
    for (Iterator it = ((MDFObjectImpl) o).mdfValues.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      // Only single-valued data features that this class also has are copied, straight into the
      // map, with no type check and no change event.
      Feature f = (Feature) fs.get(e.getKey());
      if (f != null && f.opposite == null && !f.many)
        mdfValues.put(e.getKey(), e.getValue());
    }
  }

  public Class mdfGetFeatureType(String featureName) {
    Feature f = mdfFeature(featureName);
    // A many-valued feature reports List here, and its element type through
    // mdfGetFeatureElementType.
    return f.many ? List.class : f.type;
  }

  public Class mdfGetFeatureElementType(String featureName) {
    return mdfFeature(featureName).type;
  }

  public Class mdfGetInterfaceClass() {
    return MDFOutermostPackageImpl.interfaceOf(getClass());
  }

  public String mdfGetMofName() {
    return MDFOutermostPackageImpl.mofName(mdfGetInterfaceClass());
  }

  public Object refGetValue(String featureName) {
    Feature f = mdfFeature(featureName);
    Object v = mdfGet(featureName);
    // An unset Boolean feature reads as FALSE; any other unset single-valued feature reads as
    // null.
    return v == null && f.type == Boolean.class ? Boolean.FALSE : v;
  }

  public Object refGetValue(RefObject feature) {
    // Only a ModelElement has a name to find the feature by.
    if (!(feature instanceof ModelElement))
      throw new InvalidCallException(feature, refMetaObject());
    return refGetValue(((ModelElement) feature).getName());
  }

  public void refSetValue(String featureName, Object value) {
    mdfSet(featureName, value);
  }

  public void refSetValue(RefObject feature, Object value) {
    if (!(feature instanceof ModelElement))
      throw new InvalidCallException(feature, refMetaObject());
    mdfSet(((ModelElement) feature).getName(), value);
  }

  public Object refInvokeOperation(String op, List args) throws RefException {
    throw new InvalidNameException(op);
  }

  public Object refInvokeOperation(RefObject op, List args) throws RefException {
    throw new InvalidCallException(op, refMetaObject());
  }

  public Collection refVerifyConstraints(boolean deepVerify) {
    throw new RuntimeException(mdfOutermostPackage.getLocalizedString("MDFNotImpl"));
  }

  public RefClass refClass() {
    // The proxy is the repository's proxy for the interface this implementation class stands for.
    return mdfOutermostPackage.classProxy(mdfGetInterfaceClass());
  }

  public RefObject refMetaObject() {
    Class i = mdfGetInterfaceClass();
    return mdfOutermostPackage.getMofMetaObject(MDFOutermostPackageImpl.mofPackageName(i), mdfGetMofName());
  }
}
