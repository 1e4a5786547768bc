/*
 * Keeps a registry of model objects and finds their implementation classes by naming convention.
 * create and attributes take the implementation found by implClass, or fall back to the interface
 * name plus Impl. getMetaObject builds one object per class proxy, association or package
 * interface and caches it in metaObjects. Where no implementation exists it uses a dynamic proxy,
 * which either forwards to an MDFClassImpl or resolves package getters through getMetaObject
 * again. getMofMetaObject and mofPackage build a separate tree of MDFMetaObject, keyed by name
 * strings in mofObjects; the instance maps are guarded by the repository lock and INTERFACES by
 * the class lock.
 */
package ru.jallezo.mdf.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefBaseObject;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefObject;

import ru.jallezo.mdf.ext.MDFClass;

/**
 * A repository: it creates the model objects, holds them, and answers the one proxy per class
 * proxy, association or package interface, and the MOF meta objects. Implementations are found
 * by name: the interface ru.jallezo.uml.P.MX is implemented by ru.jallezo.uml.impl.P.UMLXImpl
 * (or UMLXImplHelper) or else by the plain ru.jallezo.uml.P.MXImpl.
 */
public class MDFOutermostPackageImpl {
  /**
   * Prefix of metamodel interfaces: implClass returns null for any interface outside it, and ROOT
   * + "impl." marks generated implementation packages.
   */
  private static final String ROOT = "ru.jallezo.uml.";
  /**
   * Created lazily in getDefault under the class lock and never reset.
   */
  private static MDFOutermostPackageImpl defaultPackage;
  /**
   * Maps an implementation class to its interface; a stored null reads the same as a miss, so
   * classes without an interface are searched again on each call.
   */
  private static final Map INTERFACES = new HashMap();

  /**
   * Insertion order is kept, so mdfAllObjects lists objects as they were added, and adding an
   * object twice leaves one entry at its first position.
   */
  private final LinkedHashSet objects = new LinkedHashSet();
  /**
   * Keyed by interface: class proxy, association and package interfaces map to getMetaObject
   * results, and metaclass interfaces without an M*Class map to plain MDFClassImpl from
   * classProxy.
   */
  private final Map metaObjects = new HashMap();
  /**
   * Packages are keyed by bare name, such as "Core", and metaclasses or associations by
   * "pkg.name", such as "Core.Class".
   */
  private final Map mofObjects = new HashMap();

  /** The repository of the objects made with new. */
  public static synchronized MDFOutermostPackageImpl getDefault() {
    if (defaultPackage == null)
      defaultPackage = new MDFOutermostPackageImpl();
    return defaultPackage;
  }

  synchronized void mdfAdd(Object o) {
    objects.add(o);
  }

  public synchronized void mdfRemove(Object o) {
    objects.remove(o);
  }

  /** The model objects of this repository, in a new list. */
  public synchronized List mdfAllObjects() {
    return new ArrayList(objects);
  }

  /** A new instance of the metaclass iface in this repository. */
  public RefObject create(Class iface) {
    // An implementation found by implClass is built through its repository constructor; otherwise
    // the name plus Impl is built with no arguments and then moved here with mdfMoveTo.
    Class c = implClass(iface);
    try {
      if (c != null)
        return (RefObject) c.getConstructor(new Class[] {MDFOutermostPackageImpl.class}).newInstance(new Object[] {this});
      MDFObjectImpl o = (MDFObjectImpl) Class.forName(iface.getName() + "Impl").newInstance();
      o.mdfMoveTo(this);
      return o;
    } catch (InvocationTargetException e) {
      // A runtime exception thrown by the constructor reaches the caller unchanged; a checked
      // cause is only reported as text.
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException) e.getCause();
      throw new JmiException(iface, null, e.getCause().toString());
    } catch (Exception e) {
      // Wraps a missing class or constructor, and a fallback class that is not an MDFObjectImpl (a
      // failed cast).
      throw new JmiException(iface, null, "cannot create " + iface.getName() + ": " + e);
    }
  }

  /** The attributes of the metaclass iface, as its class proxy's create takes them. */
  List attributes(Class iface) {
    // Uses the same lookup order as create but builds nothing; the list is read from the class
    // itself.
    Class c = implClass(iface);
    if (c == null)
      c = classOrNull(iface.getName() + "Impl");
    if (c == null)
      throw new JmiException(iface, null, "cannot create " + iface.getName());
    return MDFObjectImpl.mdfAttributes(c);
  }

  /** The one proxy of a class proxy, association or package interface. */
  public synchronized RefBaseObject getMetaObject(Class iface) {
    // The first call for an interface decides which of three kinds of object it gets, and every
    // later call returns that same cached object.
    Object o = metaObjects.get(iface);
    if (o == null) {
      Class c = implClass(iface);
      if (c != null) {
        try {
          o = c.getConstructor(new Class[] {MDFOutermostPackageImpl.class}).newInstance(new Object[] {this});
        } catch (Exception e) {
          throw new JmiException(iface, null, "cannot create " + c.getName() + ": " + e);
        }
      } else if (RefClass.class.isAssignableFrom(iface)) {
        String n = iface.getName();
        // For example, an interface ending MClassClass gives the instance interface ending MClass;
        // inst is null if no such class exists.
        Class inst = classOrNull(n.substring(0, n.length() - "Class".length()));
        o = proxy(new Class[] {iface, MDFClass.class}, new MDFClassImpl(this, iface, inst));
      } else
        o = proxy(new Class[] {iface}, null);
      // Caching before returning keeps each proxy's identity stable, which its identity-based
      // equals relies on.
      metaObjects.put(iface, o);
    }
    return (RefBaseObject) o;
  }

  /** The class proxy of the metaclass iface: its M*Class proxy, or a plain one where it has none. */
  synchronized RefClass classProxy(Class iface) {
    // For MX it first tries MXClass and defers to getMetaObject. Without one, a bare MDFClassImpl
    // is cached under MX itself.
    Class pc = classOrNull(iface.getName() + "Class");
    if (pc != null)
      return (RefClass) getMetaObject(pc);
    RefClass c = (RefClass) metaObjects.get(iface);
    if (c == null)
      metaObjects.put(iface, c = new MDFClassImpl(this, null, iface));
    return c;
  }

  /**
   * A package interface whose getters hand on other proxies, or a class proxy interface backed by
   * an MDFClassImpl: one handler answers both.
   */
  private Object proxy(final Class[] ifaces, final MDFClassImpl target) {
    final Class iface = ifaces[0];
    return Proxy.newProxyInstance(iface.getClassLoader(), ifaces, new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
        String n = m.getName();
        int argc = a == null ? 0 : a.length;
        // equals, hashCode and toString are answered by identity and interface name, and never
        // reach the target.
        if (n.equals("equals") && argc == 1)
          return Boolean.valueOf(proxy == a[0]);
        if (n.equals("hashCode") && argc == 0)
          return Integer.valueOf(System.identityHashCode(proxy));
        if (n.equals("toString") && argc == 0)
          return iface.getName();
        if (target != null) {
          try {
            // A method of the same name and parameter types on MDFClassImpl is invoked on the
            // target.
            return MDFClassImpl.class.getMethod(n, m.getParameterTypes()).invoke(target, a);
          } catch (NoSuchMethodException e) {
            // Any unmatched createXxx call becomes refCreateInstance; a no-arg create passes an
            // empty list, and otherwise the arguments are passed in order.
            if (n.startsWith("create"))
              return target.refCreateInstance(argc == 0 ? Collections.EMPTY_LIST : Arrays.asList(a));
            throw new InvalidCallException(n, target.refMetaObject());
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
        // Only target-less package proxies get this far.
        if (n.equals("refMetaObject") && argc == 0)
          return mofPackage(mofPackageName(iface));
        // A no-arg getter that returns a meta object is resolved through getMetaObject, so
        // navigating a package reuses the cache.
        if (argc == 0 && n.startsWith("get") && RefBaseObject.class.isAssignableFrom(m.getReturnType()))
          return getMetaObject(m.getReturnType());
        throw new InvalidNameException(n);
      }
    });
  }

  /** The meta object of a metaclass or association (whose contents are its two ends). */
  public synchronized RefObject getMofMetaObject(String pkg, String name) {
    // For example, pkg "Core" with name "A_owner_feature" gives an association whose two ends,
    // "owner" and "feature", are built with it as their owner argument.
    String key = pkg + "." + name;
    MDFMetaObject m = (MDFMetaObject) mofObjects.get(key);
    if (m == null) {
      m = new MDFMetaObject(name, mofPackage(pkg));
      if (name.startsWith("A_")) {
        String[] ends = name.substring(2).split("_");
        for (int i = 0; i < ends.length; i++)
          new MDFMetaObject(ends[i], m);
      }
      mofObjects.put(key, m);
    }
    return m;
  }

  private synchronized MDFMetaObject mofPackage(String pkg) {
    // Packages are keyed by bare name and have a null parent.
    MDFMetaObject m = (MDFMetaObject) mofObjects.get(pkg);
    if (m == null)
      mofObjects.put(pkg, m = new MDFMetaObject(pkg, null));
    return m;
  }

  public ResourceBundle getResourceBundle() {
    return ResourceBundle.getBundle("ru.jallezo.mdf.impl.MDFMessages");
  }

  public String getLocalizedString(String key) {
    try {
      return getResourceBundle().getString(key);
    } catch (MissingResourceException e) {
      // A missing key comes back as itself, so callers always get a string.
      return key;
    }
  }

  static Class classOrNull(String name) {
    try {
      // Only ClassNotFoundException becomes null; other loading errors propagate.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** ru.jallezo.uml.P.MX -> ru.jallezo.uml.impl.P.UMLXImpl or UMLXImplHelper, if there is one. */
  private static Class implClass(Class iface) {
    String n = iface.getName();
    if (!n.startsWith(ROOT))
      return null;
    int dot = n.lastIndexOf('.');
    // For example, ru.jallezo.uml.foundation.core.MClass gives
    // ru.jallezo.uml.impl.foundation.core.UMLClassImpl; dot + 2 drops the leading M.
    String base = ROOT + "impl." + n.substring(ROOT.length(), dot) + ".UML" + n.substring(dot + 2) + "Impl";
    Class c = classOrNull(base);
    return c != null ? c : classOrNull(base + "Helper");
  }

  /** The metaclass interface that an implementation class (or its nearest superclass) implements. */
  static synchronized Class interfaceOf(Class impl) {
    Class r = (Class) INTERFACES.get(impl);
    // Walks up the superclasses until a name maps to an interface. UMLClassImplHelper becomes
    // UMLClass and then foundation.core.MClass, while MObjectFlowStateImpl becomes
    // MObjectFlowState in its own package.
    for (Class c = impl; r == null && c != null; c = c.getSuperclass()) {
      String n = c.getName();
      int dot = n.lastIndexOf('.');
      String pkg = n.substring(0, dot), s = n.substring(dot + 1);
      if (s.endsWith("Helper"))
        s = s.substring(0, s.length() - "Helper".length());
      if (!s.endsWith("Impl"))
        continue;
      s = s.substring(0, s.length() - "Impl".length());
      if (s.startsWith("UML") && pkg.startsWith(ROOT + "impl."))
        r = classOrNull(ROOT + pkg.substring(ROOT.length() + "impl.".length()) + ".M" + s.substring(3));
      else if (s.startsWith("M"))
        r = classOrNull(pkg + "." + s);
      // A class found under that name that is not an interface is rejected, and the search moves
      // on to the superclass.
      if (r != null && !r.isInterface())
        r = null;
    }
    INTERFACES.put(impl, r);
    return r;
  }

  /** MX -> "X". */
  static String mofName(Class iface) {
    // For example, ...activity_graphs.MObjectFlowState gives "ObjectFlowState".
    return iface.getName().substring(iface.getName().lastIndexOf('.') + 2);
  }

  /** ...common_behavior.MX -> "Common_Behavior". */
  static String mofPackageName(Class iface) {
    String p = iface.getName().substring(0, iface.getName().lastIndexOf('.'));
    // Only the last package segment is used; each underscore-separated word gets its first letter
    // capitalised.
    String[] w = p.substring(p.lastIndexOf('.') + 1).split("_");
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < w.length; i++)
      b.append(i > 0 ? "_" : "").append(Character.toUpperCase(w[i].charAt(0))).append(w[i].substring(1));
    return b.toString();
  }
}
