/*
 * Converts a UWE model into a plain UML model and keeps UWE navigation diagrams consistent when
 * elements are deleted. standardizeModel drives the conversion in three stages. setUpMap builds a
 * map from each source class, menu item and data type to a fresh copy. The copy* methods fill each
 * copy level by level, from element down to parameter, and the dereference* methods then point
 * copied types at the clones. UWE roles and links to other UWE elements are stored as tagged
 * values holding clone UUIDs. getFrom, getTo and getToPos read an association's direction from its
 * navigable end and underpin the removal methods, which cascade deletes through the active
 * navigation diagram.
 */
package org.pelvilix.application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.pelvilix.kernel.Project;
import org.pelvilix.model.UWECoreModelFacade;
import org.pelvilix.model.uml.UmlFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.UUIDManager;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MAssociationEndImpl;
import ru.jallezo.uml.foundation.core.MAssociationImpl;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MBehavioralFeature;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MClassImpl;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.foundation.core.MDataTypeImpl;
import ru.jallezo.uml.foundation.core.MFeature;
import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MGeneralizationImpl;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.foundation.core.MStructuralFeature;
import ru.jallezo.uml.foundation.data_types.MCallConcurrencyKind;
import ru.jallezo.uml.foundation.data_types.MChangeableKind;
import ru.jallezo.uml.foundation.data_types.MExpression;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.foundation.data_types.MParameterDirectionKind;
import ru.jallezo.uml.foundation.data_types.MScopeKind;
import ru.jallezo.uml.foundation.core.MTaggedValue;
import ru.jallezo.uml.foundation.core.MTaggedValueImpl;
import ru.jallezo.uml.model_management.MModel;
import ru.jallezo.uml.model_management.MModelImpl;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MAccessPrimitive;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

/**
 * All members are static and the class holds no state; the removal methods rely on
 * ProjectBrowser's active diagram being a UWENavigationDiagram, and conversion relies on
 * UUIDManager.SINGLETON for fresh identifiers.
 */
public class UWEUtil {
	/**
	 * Every copy chain starts here. Visibility is copied only when the source has one, so the
	 * clone's own visibility is kept otherwise. Tagged values are duplicated as new objects with
	 * the same tag and value and added to whatever the clone already holds.
	 */
	public static void copyModelElement(Object src, Object clone) {
		UWECoreModelFacade.setNamespace(clone, UWECoreModelFacade
				.getNamespace(src));
		UWECoreModelFacade.setName(clone, UWECoreModelFacade.getName(src));
		UWECoreModelFacade.setStereotype(clone, UWECoreModelFacade
				.getStereoType(src));

		if (UWECoreModelFacade.getVisibility(src) != null)
			UWECoreModelFacade.setVisibility(clone, UWECoreModelFacade
					.getVisibility(src));

		for (Iterator iter = UWECoreModelFacade.getTaggedValues(src); iter
				.hasNext();) {
			MTaggedValue tv = (MTaggedValue) iter.next();
			MTaggedValue copy = UmlFactory.getFactory()
					.getExtensionMechanisms().createTaggedValue();
			copy.setTag(tv.getTag());
			copy.setValue(tv.getValue());
			UWECoreModelFacade.addTaggedValue(clone, copy);
		}
	}

	/**
	 * The cloned end still points at the source's type; standardizeModel retargets it at the
	 * cloned class afterwards.
	 */
	public static void copyAssociationEnd(Object src, Object clone) {
		copyModelElement(src, clone);
		UWECoreModelFacade.setMultiplicity(clone, UWECoreModelFacade
				.getMultiplicity(src));
		UWECoreModelFacade.setNavigable(clone, UWECoreModelFacade
				.isNavigable(src));
		UWECoreModelFacade.setType(clone, UWECoreModelFacade.getType(src));
	}

	/**
	 * Reads exactly connections 0 and 1, so the source must be a binary association; the copied
	 * ends are set in the same order, which keeps getTo and getToPos indexes aligned with the
	 * source.
	 */
	public static void copyAssociation(MAssociation src, MAssociation clone) {
		copyModelElement(src, clone);

		MAssociationEnd ae0 = src.getConnection(0);
		MAssociationEndImpl ae0Clone = new MAssociationEndImpl();
		copyAssociationEnd(ae0, ae0Clone);

		MAssociationEnd ae1 = src.getConnection(1);
		MAssociationEndImpl ae1Clone = new MAssociationEndImpl();
		copyAssociationEnd(ae1, ae1Clone);

		ArrayList associationends = new ArrayList(2);
		associationends.add(ae0Clone);
		associationends.add(ae1Clone);
		clone.setConnections(associationends);
	}

	/**
	 * Base of the attribute and operation chains: element properties plus owner scope.
	 */
	public static void copyFeature(Object src, Object clone) {
		copyModelElement(src, clone);
		UWECoreModelFacade.setOwnerScope(clone, UWECoreModelFacade
				.getOwnerScope(src));
	}

	public static void copyStructuralFeature(Object src, Object clone) {
		copyFeature(src, clone);
		UWECoreModelFacade.setMultiplicity(clone, UWECoreModelFacade
				.getMultiplicity(src));
		UWECoreModelFacade.setChangeability(clone, UWECoreModelFacade
				.getChangeability(src));
		UWECoreModelFacade.setTargetScope(clone, UWECoreModelFacade
				.getTargetScope(src));
		UWECoreModelFacade.setType(clone, UWECoreModelFacade.getType(src));
	}

	/**
	 * Parameters are rebuilt as new objects in source order, each with element properties, a
	 * default value only when one exists, direction kind and type; the types still refer to source
	 * classifiers until dereferenceBehavioralFeature maps them.
	 */
	public static void copyBehavioralFeature(Object src, Object clone) {
		copyFeature(src, clone);
		UWECoreModelFacade.setQuery(clone, UWECoreModelFacade.isQuery(src));
		List pars = (List) UWECoreModelFacade.getParameters(src);
		List clones = new ArrayList(pars.size());
		for (int i = 0, size = pars.size(); i < size; i++) {
			Object src_par = pars.get(i);
			MParameter clone_par = UmlFactory.getFactory().getCore()
					.createParameter();
			copyModelElement(src_par, clone_par);
			if (UWECoreModelFacade.getDefaultValue(src_par) != null)
				UWECoreModelFacade.setDefaultValue(clone_par,
						UWECoreModelFacade.getDefaultValue(src_par));
			UWECoreModelFacade.setKind(clone_par, UWECoreModelFacade
					.getKind(src_par));
			UWECoreModelFacade.setType(clone_par, UWECoreModelFacade
					.getType(src_par));
			clones.add(clone_par);
		}
		UWECoreModelFacade.setParameters(clone, clones);
	}

	public static void copyAttribute(Object src, Object clone) {
		copyStructuralFeature(src, clone);
		UWECoreModelFacade.setInitialValue(clone, UWECoreModelFacade
				.getInitialValue(src));
	}

	public static void copyOperation(Object src, Object clone) {
		copyBehavioralFeature(src, clone);
		UWECoreModelFacade.setConcurrency(clone, UWECoreModelFacade
				.getConcurrency(src));
		UWECoreModelFacade.setLeaf(clone, UWECoreModelFacade.isLeaf(src));
		UWECoreModelFacade.setRoot(clone, UWECoreModelFacade.isRoot(src));
		UWECoreModelFacade.setAbstract(clone, UWECoreModelFacade
				.isAbstract(src));
		UWECoreModelFacade.setSpecification(clone, UWECoreModelFacade
				.isSpecification(src));
	}

	/**
	 * Only attributes and operations are carried over; any other feature kind is dropped, and the
	 * clone's features are set to the new list.
	 */
	public static void copyFeatures(Object src, Object clone) {
		Collection c = UWECoreModelFacade.getFeatures(src);
		List clones = new ArrayList(c.size());
		Object clone_att = null;
		for (Iterator iter = c.iterator(); iter.hasNext();) {
			Object src_feature = iter.next();
			if (UWECoreModelFacade.isAAttribute(src_feature)) {
				MAttribute clone_a = UmlFactory.getFactory().getCore()
						.createAttribute();
				copyAttribute(src_feature, clone_a);
				clones.add(clone_a);
			} else if (UWECoreModelFacade.isAOperation(src_feature)) {
				MOperation clone_o = UmlFactory.getFactory().getCore()
						.createOperation();
				copyOperation(src_feature, clone_o);
				clones.add(clone_o);
			}
		}
		UWECoreModelFacade.setFeatures(clone, clones);
	}

	/**
	 * Copies element properties, root and abstract flags, then features; generalizations are not
	 * copied here because standardizeModel rebuilds them between clones.
	 */
	public static void copyClassifier(Object src, Object clone) {
		copyModelElement(src, clone);
		UWECoreModelFacade.setRoot(clone, UWECoreModelFacade.isRoot(src));
		UWECoreModelFacade.setAbstract(clone, UWECoreModelFacade
				.isAbstract(src));
		copyFeatures(src, clone);
	}

	/**
	 * Each class clone gets a fresh UUID before any tags are written, because setUpMap stores
	 * these UUIDs in cross-reference tagged values.
	 */
	private static MClass newUUIDedClass() {
		MClass mClass = new MClassImpl();
		mClass.setUUID(UUIDManager.SINGLETON.getNewUUID());
		return mClass;
	}

	/**
	 * Fills map from source owned elements to clones in three passes whose order matters: every
	 * clone must exist before features are repointed and before links look up clone UUIDs.
	 * Associations and generalizations are left for standardizeModel, which needs their ends
	 * already cloned.
	 */
	private static void setUpMap(MModel model, Map map) {
		MModelElement element = null;
		Collection c = model.getOwnedElements();
		for (Iterator iter = c.iterator(); iter.hasNext();) {
			element = (MModelElement) iter.next();
			MModelElement copy = null;
			if (element instanceof MClass) {
				copy = newUUIDedClass();
				copyClassifier(element, copy);
				map.put(element, copy);
			} else if (element instanceof MMenuItem) {
				copy = newUUIDedClass();
				map.put(element, copy);
			} else if (element instanceof MAssociation) {
				// handled later
			} else if (element instanceof MGeneralization) {
				// handled later
			} else if (element instanceof MDataType) {
				copy = new MDataTypeImpl();
				copyClassifier(element, copy);
				map.put(element, copy);
			}
		}
		MModelElement clone = null;
		// Second pass: repoints attribute and parameter types inside each class clone at the
		// mapped clones; a type that is not a key of map becomes null.
		for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
			element = (MModelElement) iter.next();
			if (element instanceof MClass) {
				clone = (MModelElement) map.get(element);
				List l = ((MClass) clone).getFeatures();

				List dereferenceList = new ArrayList(l.size());

				for (int i = 0, size = l.size(); i < size; i++) {
					Object o = l.get(i);
					if (o instanceof MAttribute) {
						dereferenceAttribute((MAttribute) o, map);
					} else if (o instanceof MOperation) {
						dereferenceOperation((MOperation) o, map);
					}
				}

			}
		}
		MClass clonemodelelem;
		// Third pass: records each element's UWE role and links as tagged values. A link holds the
		// UUID of the linked element's clone, or "0" when the link is null, so any linked element
		// must itself be an owned element with a mapped clone.
		for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
			element = (MModelElement) iter.next();

			// Branches are tried in order and the first match wins; the plain MClass branch adds
			// nothing, so any UWE type that is also an MClass must be tested before it.
			if (element instanceof MConceptualClass) {
				MConceptualClass src_c = (MConceptualClass) element;
				clonemodelelem = (MClass) (map.get(element));
				MNavigationClass nav = src_c.getNavigationClass();
				System.out.println("UWEUtil.setUpMap !!!");
				addTaggedValue(clonemodelelem, "classtype", "conceptualClass");
				addTaggedValue(clonemodelelem, "navigationclass", nav == null ? "0"
						: ((MClass) map.get(nav)).getUUID());
			} else if (element instanceof MNavigationClass) {
				MNavigationClass src_n = (MNavigationClass) element;
				clonemodelelem = (MClass) (map.get(element));
				MConceptualClass conc = src_n.getConceptualClass();
				MPresentationClass pres = src_n.getPresentationClass();
				addTaggedValue(clonemodelelem, "uweclasstype", "navigationClass");
				addTaggedValue(clonemodelelem, "conceptualclass", conc == null ? "0"
						: ((MClass) map.get(conc)).getUUID());
				addTaggedValue(clonemodelelem, "presentationclass", pres == null ? "0"
						: ((MClass) map.get(pres)).getUUID());
			} else if (element instanceof MAccessPrimitive) {
				MAccessPrimitive src_a = (MAccessPrimitive) element;
				clonemodelelem = (MClass) (map.get(element));
				MPresentationClass pres = src_a.getPresentationClass();
				// The access primitive's kind is its UML class name in lower case.
				addTaggedValue(clonemodelelem, "accessprimitivetype", 
						src_a.getUMLClassName().toLowerCase());
				addTaggedValue(clonemodelelem, "presentationclass", pres == null ? "0"
						: ((MClass) map.get(pres)).getUUID());
			} else if (element instanceof MPresentationClass) {
				MPresentationClass src_p = (MPresentationClass) element;
				clonemodelelem = (MClass) (map.get(element));
				MNavigationElement nav = src_p.getNavigationElement();
				addTaggedValue(clonemodelelem, "uweclasstype", "presentationClass");
				addTaggedValue(clonemodelelem, "navigationelement", nav == null ? "0"
						: ((MClass) map.get(nav)).getUUID());
			} else if (element instanceof MClass) {
			} else if (element instanceof MMenuItem) {
				MMenuItem src_m = (MMenuItem) element;
				MMenu menu = src_m.getMenu();
				MNavigationElement navelem = src_m.getNavigationElement();
				clonemodelelem = (MClass) (map.get(element));
				// ismenuitem marks the empty class created in the first pass; menu and
				// navigationelement hold clone UUIDs, or "0" for a missing link.
				addTaggedValue(clonemodelelem, "ismenuitem", "true");
				addTaggedValue(clonemodelelem, "caption", src_m.getCaption());
				addTaggedValue(clonemodelelem, "menu", menu == null ? "0" : 
					((MClass) map.get(menu)).getUUID());
				addTaggedValue(clonemodelelem, "navigationelement",
						navelem == null ? "0" : ((MClass) map
								.get(navelem)).getUUID());
			}
		}
	}

	/**
	 * Creates a new tagged value object on every call and adds it to element.
	 */
	private static void addTaggedValue(MModelElement element, String tagName,
			String value) {
		MTaggedValue tv = new MTaggedValueImpl();
		tv.setTag(tagName);
		tv.setValue(value);
		element.addTaggedValue(tv);
	}

	/**
	 * Returns a converted copy: mapped clones are added first, in HashMap iteration order rather
	 * than source order. Associations and generalizations are then recreated in source order
	 * between those clones.
	 */
	public static MModel standardizeModel(MModel model) {
		MModelElement element;
		// Sized to the owned element count, an upper bound on the entries setUpMap adds.
		Map map = new HashMap(model.getOwnedElements().size());
		setUpMap(model, map);
		MModel clone = new MModelImpl();
		copyModelElement(model, clone);
		for (Iterator it = map.keySet().iterator(); it.hasNext();) {
			element = (MModelElement) it.next();
			if (element instanceof MClass) {
				clone.addOwnedElement((MClass) map.get(element));
			} else if (element instanceof MDataType) {
				clone.addOwnedElement((MDataType) map.get(element));
			} else if (element instanceof MMenuItem) {
				clone.addOwnedElement((MClass) map.get(element));
			}
		}
		for (Iterator iter = model.getOwnedElements().iterator(); iter
				.hasNext();) {
			element = (MModelElement) iter.next();

			// The association is copied with ends still typed by source classifiers, then each end
			// is retargeted at the mapped clone of its source type.
			if (element instanceof MAssociation) {
				MAssociation src = (MAssociation) element;
				MClassifier src0 = src.getConnection(0).getType();
				MClassifier src1 = src.getConnection(1).getType();
				MClass clone0 = (MClass) map.get(src0);
				MClass clone1 = (MClass) map.get(src1);
				MAssociation clone_ass = new MAssociationImpl();
				copyAssociation(src, clone_ass);
				clone_ass.getConnection(0).setType(clone0);
				clone_ass.getConnection(1).setType(clone1);
				clone.addOwnedElement(clone_ass);
			} else if (element instanceof MGeneralization) {
				// Generalizations are built fresh with only parent and child, each mapped to its
				// clone.
				MGeneralization src = (MGeneralization) element;
				MGeneralizableElement src0 = src.getParent();
				MGeneralizableElement src1 = src.getChild();
				MClassifier clone0 = (MClass) map.get(src0);
				MClassifier clone1 = (MClass) map.get(src1);
				MGeneralization clone_gen = new MGeneralizationImpl();
				clone_gen.setParent(clone0);
				clone_gen.setChild(clone1);
				clone.addOwnedElement(clone_gen);
			} else if (element instanceof MDataType && !map.containsKey(element)) {
				MDataType src = (MDataType) element;
				MDataType clone_dt = new MDataTypeImpl();
				copyClassifier(src, clone_dt);
				clone.addOwnedElement(clone_dt);
			}
		}
		return clone;
	}

	/**
	 * Replaces the copied scope with the kind forValue returns for the same value; a null scope is
	 * left as it is.
	 */
	private static void dereferenceFeature(MFeature a) {
		MScopeKind sk = a.getOwnerScope();
		if (sk != null) {
			a.setOwnerScope(MScopeKind.forValue(sk.getValue()));
		}
	}

	/**
	 * Works on the clone in place: the type becomes its mapped clone. Changeability and target
	 * scope are re-resolved from their values, and multiplicity is rebuilt as a new object over
	 * the old ranges.
	 */
	private static void dereferenceStructuralFeature(MStructuralFeature a,
			Map m) {
		dereferenceFeature(a);
		a.setType((MClassifier) m.get(a.getType()));
		MChangeableKind cgk = a.getChangeability();
		if (cgk != null) {
			a.setChangeability(MChangeableKind.forValue(cgk.getValue()));
		}
		MMultiplicity mm = a.getMultiplicity();
		if (mm != null) {
			a.setMultiplicity(new MMultiplicity(mm.getRanges()));
		}
		MScopeKind sk = a.getTargetScope();
		if (sk != null) {
			a.setTargetScope(MScopeKind.forValue(sk.getValue()));
		}
	}

	/**
	 * The initial value is rebuilt as a new expression with the same language and body; without
	 * one, only the structural part is handled.
	 */
	private static void dereferenceAttribute(MAttribute a, Map m) {
		dereferenceStructuralFeature(a, m);
		MExpression expr = a.getInitialValue();
		if (expr == null) {
			return;
		}
		expr = new MExpression(expr.getLanguage(), expr.getBody());
		a.setInitialValue(expr);
	}

	/**
	 * Each parameter is treated like an attribute: type mapped to its clone, direction kind
	 * re-resolved, default value rebuilt as a new expression.
	 */
	private static void dereferenceBehavioralFeature(MBehavioralFeature o, Map m) {
		dereferenceFeature(o);
		List c = o.getParameters();
		MParameter param;
		for (Iterator it = c.iterator(); it.hasNext();) {
			param = (MParameter) it.next();
			param.setType((MClassifier) m.get(param.getType()));
			MParameterDirectionKind mdk = param.getKind();
			if (mdk != null) {
				param.setKind(MParameterDirectionKind.forValue(mdk.getValue()));
			}
			MExpression expr = param.getDefaultValue();
			if (expr != null) {
				expr = new MExpression(expr.getLanguage(), expr.getBody());
				param.setDefaultValue(expr);
			}
		}
	}

	/**
	 * Adds concurrency to the behavioral handling, re-resolved from its value when set.
	 */
	private static void dereferenceOperation(MOperation o, Map m) {
		dereferenceBehavioralFeature(o, m);
		MCallConcurrencyKind ck = o.getConcurrency();
		if (ck != null) {
			o.setConcurrency(MCallConcurrencyKind.forValue(ck.getValue()));
		}
	}

	/**
	 * Returns the source classifier: the non-navigable end's type when exactly one end is
	 * navigable. Example: end 0 navigable at B and end 1 not navigable at A gives A. With both or
	 * neither end navigable, only a process link is accepted: the source is end 1's type when end
	 * 0's type is a process node, else end 0's type. Any other association raises a
	 * RuntimeException.
	 */
	public static Object getFrom(Object a) {
		Object dir0 = UWECoreModelFacade.getConnections(a).toArray()[0];
		Object dir1 = UWECoreModelFacade.getConnections(a).toArray()[1];
		if (UWECoreModelFacade.isNavigable(dir0)
				&& !UWECoreModelFacade.isNavigable(dir1)) {
			return UWECoreModelFacade.getType(dir1);
		} else if (UWECoreModelFacade.isNavigable(dir1)
				&& !UWECoreModelFacade.isNavigable(dir0)) {
			return UWECoreModelFacade.getType(dir0);
		} else {
			Object type0 = UWECoreModelFacade.getType(dir0);
			Object type1 = UWECoreModelFacade.getType(dir1);
			if (UWECoreModelFacade.isAProcessLink(a)) {
				return UWECoreModelFacade.isAProcessNode(type0) ? type1 : type0;
			} else {
				throw new RuntimeException(
						"one of the two associationends must be navigable, but not both!");
			}
		}
	}

	/**
	 * Mirror of getFrom: returns the navigable end's type, or for a process link end 0's type when
	 * it is a process node, else end 1's. In every accepted case getFrom and getTo read opposite
	 * ends.
	 */
	public static Object getTo(Object a) {
		Object dir0 = UWECoreModelFacade.getConnections(a).toArray()[0];
		Object dir1 = UWECoreModelFacade.getConnections(a).toArray()[1];
		if (UWECoreModelFacade.isNavigable(dir0)
				&& !UWECoreModelFacade.isNavigable(dir1)) {
			return UWECoreModelFacade.getType(dir0);
		} else if (UWECoreModelFacade.isNavigable(dir1)
				&& !UWECoreModelFacade.isNavigable(dir0)) {
			return UWECoreModelFacade.getType(dir1);
		} else {
			Object type0 = UWECoreModelFacade.getType(dir0);
			Object type1 = UWECoreModelFacade.getType(dir1);
			if (UWECoreModelFacade.isAProcessLink(a)) {
				return UWECoreModelFacade.isAProcessNode(type0) ? type0 : type1;
			} else {
				throw new RuntimeException(
						"one of the two associationends must be navigable, but not both!");
			}
		}
	}

	/**
	 * The model is added before addUweDiagramSetToProject runs because that method builds its
	 * diagram on project.getModel(). Exceptions are only printed, so a caller can get a partly
	 * built project, or null if the Project constructor threw.
	 */
	public static Project makeNewUweProject() {
		Project project = null;
		try {
			project = new Project();
			project.addSearchPath("PROJECT_DIR");
			MModel model = new MModelImpl();
			model.setUUID(UUIDManager.SINGLETON.getNewUUID());
			model.setName("UweModel");
			project.addMember(model);
			addUweDiagramSetToProject(project);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return project;
	}

	/**
	 * Builds a conceptual diagram over the project's model and adds it as a member; any failure,
	 * including a model that is not an MModel, is printed and otherwise ignored.
	 */
	public static void addUweDiagramSetToProject(Project project) {
		try {
			MModel model = (MModel) project.getModel();
			UWEConceptualDiagram cd = new UWEConceptualDiagram(model);
			project.addMember(cd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * method to test, if the given association is uni-directed
	 */
	public static boolean uniDirected(Object ae) {
		// Exclusive or on the first two ends: one navigable and one not gives true, two navigable
		// or two non-navigable ends give false.
		return !(UWECoreModelFacade.isNavigable(UWECoreModelFacade.getConnections(ae).toArray()[0]) 
				== UWECoreModelFacade.isNavigable(UWECoreModelFacade.getConnections(ae).toArray()[1]));
	}

	/**
	 * method to test, if all associations are uni-directed
	 */
	public static boolean uniDirected(Collection aes) {
		// Stops at the first association that is not uni-directed; an empty collection yields
		// true. Every element must be an MAssociation for the cast to succeed.
		Iterator it = aes.iterator();
		MAssociation ae;
		while (it.hasNext()) {
			ae = (MAssociation) it.next();
			if (!uniDirected(ae)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only the model's owned elements are scanned, not their contents; the result is a new list in
	 * their iteration order.
	 */
	public static Collection getConceptualClasses(MModel model) {
		Collection r = model.getOwnedElements();
		List res = new ArrayList(r.size());
		for (Iterator it = r.iterator(); it.hasNext();) {
			Object c = it.next();
			if (c instanceof MConceptualClass) {
				res.add(c);
			}
		}
		return res;
	}

	/**
	 * Same scan as getConceptualClasses, keeping MNavigationElement instances.
	 */
	public static Collection getNavigationElements(MModel model) {
		Collection r = model.getOwnedElements();
		List res = new ArrayList(r.size());
		for (Iterator it = r.iterator(); it.hasNext();) {
			Object c = it.next();
			if (c instanceof MNavigationElement) {
				res.add(c);
			}
		}
		return res;
	}

	/**
	 * Deletes an empty menu together with its outgoing associations and its incoming association,
	 * looked up in the active navigation diagram. A menu that still has items is refused with a
	 * RuntimeException, so callers must remove items first.
	 */
	private static void removeMenu(MMenu menu) {
		if (menu.getItems().size() != 0) {
			throw new RuntimeException(
					"number of menuitems must be zero!");
		}
		UWENavigationDiagram nd = (UWENavigationDiagram) ProjectBrowser
				.getInstance().getActiveDiagram();
		MAssociation ass;
		for (Iterator it = nd.getOutAssociations(menu).iterator(); it
				.hasNext();) {
			ass = (MAssociation) it.next();
			ass.remove();
		}
		MAssociation ass1 = nd.getAssociationTo(menu);
		if (ass1 != null) {
			ass1.remove();
		}
		menu.remove();
	}

	/**
	 * Cascades a delete forward from ae through outgoing associations; a navigation class or
	 * process node ends the walk and is not removed.
	 */
	private static void removeFromNavElement(MNavigationElement ae) {
		UWENavigationDiagram nd = (UWENavigationDiagram) ProjectBrowser
				.getInstance().getActiveDiagram();
		if (ae instanceof MNavigationClass || UWECoreModelFacade.isAProcessNode(ae)) {
			return;
		} else if (ae instanceof MMenu) {
			MMenu menu = (MMenu) ae;
			List outs = nd.getOutAssociations(menu);
			MAssociation out;
			MNavigationElement tar;
			MMenuItem item;
			// The target's menu item is read before the recursive call, which may remove the
			// target, and is then removed with the association; once every item is gone,
			// removeMenu accepts the empty menu.
			for (Iterator it = outs.iterator(); it.hasNext();) {
				out = (MAssociation) it.next();
				tar = (MNavigationElement) getTo(out);
				item = tar.getMenuItem();
				removeFromNavElement(tar);
				item.remove();
				out.remove();
			}
			removeMenu(menu);
		} else {
			// Any element that is not a navigation class, process node or menu is handled as an
			// access primitive, and the single association from getAssociationFrom is followed.
			MAccessPrimitive aip = (MAccessPrimitive) ae;
			MAssociation out = nd.getAssociationFrom(aip);
			if (out != null) {
				// The target is read before the association is removed because getTo needs the
				// association's ends.
				MNavigationElement tar = (MNavigationElement) getTo(out);
				out.remove();
				removeFromNavElement(tar);
			}
		}
		ae.remove();
	}

	/**
	 * Cascades a delete backward toward the source. A menu is removed only once it has no items,
	 * and the walk stops there; navigation classes and process nodes stop it unchanged. An access
	 * primitive loses its incoming association, and its menu item when the source is a menu. The
	 * walk then continues at the source before ae is removed.
	 */
	private static void removeBackFromNavElement(MNavigationElement ae) {
		if (ae instanceof MMenu) {
			MMenu menu = (MMenu) ae;
			if (menu.getItems().size() == 0) {
				removeMenu(menu);
			}
			return;
		}

		if (ae instanceof MNavigationClass || UWECoreModelFacade.isAProcessNode(ae)) {
			return;
		} else {
			UWENavigationDiagram nd = (UWENavigationDiagram) ProjectBrowser
					.getInstance().getActiveDiagram();
			MAssociation ass = null;
			if (ae instanceof MNavigationClass) {
				ass = nd.getAssociationTo((MNavigationClass) ae);
			} else {
				ass = nd.getAssociationTo((MAccessPrimitive) ae);
			}

			if (ass != null) {
				// The source is read before the association is removed because getFrom needs its
				// ends.
				MNavigationElement fro = (MNavigationElement) getFrom(ass);
				if (fro instanceof MMenu) {
					MMenuItem item = ae.getMenuItem();
					item.remove();
				}
				ass.remove();
				removeBackFromNavElement(fro);
			}
		}
		ae.remove();
	}

	/**
	 * Detaches a navigation class from the active navigation diagram in three steps. It
	 * forward-deletes what its outgoing associations lead to, then backward-deletes the sources of
	 * incoming associations. Last, it removes the remaining incoming associations, along with the
	 * class's menu item and any menu left empty. The class itself is not removed here.
	 */
	public static void removeNavigationClass(MNavigationClass nc,
			boolean callFromDelete) {
		UWENavigationDiagram nd = (UWENavigationDiagram) ProjectBrowser
				.getInstance().getActiveDiagram();
		MAssociation o;

		List outs = nd.getOutAssociations(nc);
		MNavigationElement tar;
		for (Iterator it = outs.iterator(); it.hasNext();) {
			o = (MAssociation) it.next();
			tar = (MNavigationElement) getTo(o);
			removeFromNavElement(tar);
			o.remove();
		}

		List ins = nd.getInAssociations(nc);
		MNavigationElement fro;
		for (Iterator it = ins.iterator(); it.hasNext();) {
			o = (MAssociation) it.next();
			fro = (MNavigationElement) getFrom(o);
			removeBackFromNavElement(fro);
		}

		// Incoming associations are read again because the backward step has changed the diagram.
		ins = nd.getInAssociations(nc);
		MClassifier obj;
		for (Iterator it = ins.iterator(); it.hasNext();) {
			o = (MAssociation) it.next();
			obj = (MClassifier) getFrom(o);
			// A menu source still holds this class's menu item after the backward step, which
			// drops only empty menus; the item is removed here and the menu follows once empty.
			if (obj instanceof MMenu) {
				MMenuItem item = nc.getMenuItem();
				item.remove();
				MMenu menu = (MMenu) obj;
				if (menu.getItems().size() == 0) {
					removeMenu(menu);
				}
			}
			o.remove();
		}
	}

	/**
	 * Removes an access primitive and links its source directly to each of its targets. Each new
	 * association takes the target-end multiplicity from the old outgoing association and the
	 * source-end multiplicity from the incoming one. Example: S with 1 into the primitive, and
	 * primitive to T with 0..* at T, becomes S to T with 1 at S and 0..* at T.
	 */
	public static void removeAccessPrimitive(MAccessPrimitive elem) {
		UWENavigationDiagram nd = (UWENavigationDiagram) ProjectBrowser
				.getInstance().getActiveDiagram();
		// The element must have an incoming association; its source becomes the source of every
		// new association.
		MAssociation myAss = nd.getAssociationTo(elem);
		int toPos = getToPos(myAss);
		MNavigationElement source = (MNavigationElement) getFrom(myAss);
		List outs = nd.getOutAssociations(elem);
		MAssociation out;
		MAssociation newAss;
		MNavigationElement target;
		for (Iterator it = outs.iterator(); it.hasNext();) {
			out = (MAssociation) it.next();
			target = (MNavigationElement) getTo(out);
			newAss = nd.newAssociation(source, target);
			nd.addEdge(newAss);
			int outPos = getToPos(out);
			int newToPos = getToPos(newAss);
			newAss.getConnection(newToPos).setMultiplicity(
					out.getConnection(outPos).getMultiplicity());
			// 1 minus an index picks the other end of a two-ended association, swapping 0 and 1.
			newAss.getConnection(1 - newToPos).setMultiplicity(
					myAss.getConnection(1 - toPos).getMultiplicity());
			// The old outgoing edge is removed only after its multiplicity has been copied to the
			// new edge.
			nd.removeEdge(out);
		}
		nd.removeEdge(myAss);
		elem.remove();
	}

	/**
	 * Finds the connection index holding getTo's result by comparing types with ==; when both ends
	 * have the same type, 0 is returned.
	 */
	public static int getToPos(Object o) {
		Object target = getTo(o);
		if (target == UWECoreModelFacade.getType(UWECoreModelFacade.getConnections(o)
				.toArray()[0])) {
			return 0;
		} else if (target == UWECoreModelFacade.getType(UWECoreModelFacade.getConnections(o)
				.toArray()[1])) {
			return 1;
		} else {
			throw new RuntimeException("should not enter hier");
		}
	}
}
