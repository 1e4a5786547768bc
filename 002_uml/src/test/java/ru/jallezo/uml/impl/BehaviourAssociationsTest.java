/*
 * Exercises six association proxies of the common behaviour and collaboration packages on one
 * repository. Each is driven first through its typed add, get and remove methods, then through the
 * shared reflective roundTrip and errorPaths checks. The test also creates interactions through
 * the class proxy, both typed and from a reflective argument list. JUnit builds a new instance for
 * each test, so each test gets a fresh repository and fresh objects.
 */
package ru.jallezo.uml.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.jallezo.uml.impl.AssociationChecks.errorPaths;
import static ru.jallezo.uml.impl.AssociationChecks.expect;
import static ru.jallezo.uml.impl.AssociationChecks.list;
import static ru.jallezo.uml.impl.AssociationChecks.roundTrip;

import java.util.Arrays;

import javax.jmi.reflect.RefAssociation;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;
import javax.jmi.reflect.WrongSizeException;

import org.junit.Test;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.collaborations.MAInteractionInteractionInstanceSet;
import ru.jallezo.uml.behavioral_elements.collaborations.MAInteractionMessage;
import ru.jallezo.uml.behavioral_elements.collaborations.MCollaborationsPackage;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteraction;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteractionClass;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet;
import ru.jallezo.uml.behavioral_elements.collaborations.MMessage;
import ru.jallezo.uml.behavioral_elements.common_behavior.MALinkConnection;
import ru.jallezo.uml.behavioral_elements.common_behavior.MALinkEndQualifiedValue;
import ru.jallezo.uml.behavioral_elements.common_behavior.MAReceiverStimulus;
import ru.jallezo.uml.behavioral_elements.common_behavior.MAResidentComponentInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd;
import ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/** The common behaviour and collaboration associations, typed and reflectively, and their checks. */
public class BehaviourAssociationsTest {
  /**
   * These are the MOF package names under which the association meta objects are looked up.
   */
  private static final String CB = "Common_Behavior", COLL = "Collaborations";
  /**
   * A repository of its own, separate from the default one.
   */
  private final MDFOutermostPackageImpl p = new MDFOutermostPackageImpl();
  /**
   * One object is created for each end type in this test's repository, and the same objects serve
   * every association they fit.
   */
  private final MLink link = (MLink) p.create(MLink.class);
  private final MLinkEnd end = (MLinkEnd) p.create(MLinkEnd.class);
  private final MAttributeLink qv = (MAttributeLink) p.create(MAttributeLink.class);
  private final MInstance inst = (MInstance) p.create(MInstance.class);
  private final MStimulus stim = (MStimulus) p.create(MStimulus.class);
  private final MComponentInstance ci = (MComponentInstance) p.create(MComponentInstance.class);
  private final MInteraction ia = (MInteraction) p.create(MInteraction.class);
  private final MMessage msg = (MMessage) p.create(MMessage.class);
  private final MInteractionInstanceSet iis = (MInteractionInstanceSet) p.create(MInteractionInstanceSet.class);

  /**
   * The association proxies, fetched from the repository by their interface.
   */
  private final MALinkConnection lc = (MALinkConnection) p.getMetaObject(MALinkConnection.class);
  private final MALinkEndQualifiedValue lq = (MALinkEndQualifiedValue) p.getMetaObject(MALinkEndQualifiedValue.class);
  private final MAReceiverStimulus rs = (MAReceiverStimulus) p.getMetaObject(MAReceiverStimulus.class);
  private final MAResidentComponentInstance rc = (MAResidentComponentInstance) p.getMetaObject(MAResidentComponentInstance.class);
  private final MAInteractionMessage im = (MAInteractionMessage) p.getMetaObject(MAInteractionMessage.class);
  private final MAInteractionInteractionInstanceSet is =
      (MAInteractionInteractionInstanceSet) p.getMetaObject(MAInteractionInteractionInstanceSet.class);

  @Test
  public void linkTestQueryAndUnlinkTheBehaviourAssociations() {
    // Each block links a pair typed, reads it from both ends and unlinks it, and only then calls
    // roundTrip, whose refAddLink must find the pair unlinked.
    assertTrue(lc.add(link, end));
    assertSame(link, lc.getLink(end));
    assertEquals(list(end), list(lc.getConnection(link)));
    assertTrue(lc.remove(link, end));
    roundTrip(p, lc, CB, "A_link_connection", link, end, true);

    assertTrue(lq.add(end, qv));
    assertSame(end, lq.getLinkEnd(qv));
    assertEquals(list(qv), lq.getQualifiedValue(end));
    assertTrue(lq.remove(end, qv));
    roundTrip(p, lq, CB, "A_linkEnd_qualifiedValue", end, qv, true);

    assertTrue(rs.add(inst, stim));
    assertSame(inst, rs.getReceiver(stim));
    assertEquals(list(stim), list(rs.getStimulus(inst)));
    assertTrue(rs.remove(inst, stim));
    roundTrip(p, rs, CB, "A_receiver_stimulus", inst, stim, true);

    assertTrue(im.add(ia, msg));
    assertSame(ia, im.getInteraction(msg));
    assertEquals(list(msg), list(im.getMessage(ia)));
    assertTrue(im.remove(ia, msg));
    roundTrip(p, im, COLL, "A_interaction_message", ia, msg, true);

    assertTrue(is.add(ia, iis));
    assertSame(ia, is.getInteraction(iis));
    assertEquals(list(iis), list(is.getInteractionInstanceSet(ia)));
    assertTrue(is.remove(ia, iis));
    roundTrip(p, is, COLL, "A_interaction_interactionInstanceSet", ia, iis, true);

    // refAddLink is not offered here: linked typed, then checked and unlinked reflectively
    assertTrue(rc.add(inst, ci));
    // Here the resident end is read as a collection and the component instance end as a single
    // object.
    assertEquals(list(inst), list(rc.getResident(ci)));
    assertSame(ci, rc.getComponentInstance(inst));
    // With addable false, roundTrip uses the link made typed above and removes it at the end.
    roundTrip(p, rc, CB, "A_resident_componentInstance", inst, ci, false);
  }

  @Test
  public void wrongCallsAreRefused() {
    // The three arrays line up by index; the first four associations belong to Common_Behavior and
    // the last two to Collaborations.
    RefAssociation[] as = {lc, lq, rs, rc, im, is};
    String[] names = {"A_link_connection", "A_linkEnd_qualifiedValue", "A_receiver_stimulus", "A_resident_componentInstance",
        "A_interaction_message", "A_interaction_interactionInstanceSet"};
    RefObject[][] ends = {{link, end}, {end, qv}, {inst, stim}, {inst, ci}, {ia, msg}, {ia, iis}};
    for (int i = 0; i < as.length; i++)
      errorPaths(p, as[i], i < 4 ? CB : COLL, names[i], ends[i][0], ends[i][1], as[i] != rc);
    try {
      // Calling it directly must throw a RuntimeException with the message Not implemented.
      rc.refAddLink(inst, ci);
      throw new AssertionError("refAddLink of A_resident_componentInstance must be refused");
    } catch (RuntimeException e) {
      assertEquals("Not implemented.", e.getMessage());
    }
    // The refused call left no link behind.
    assertFalse(rc.exists(inst, ci));
  }

  @Test
  public void theInteractionClassProxyCreatesWithAttributeValues() {
    // The interaction class proxy is reached through the collaborations package proxy.
    final MInteractionClass c = ((MCollaborationsPackage) p.getMetaObject(MCollaborationsPackage.class)).getMInteraction();
    // The arguments follow the attribute order name, visibility, isSpecification.
    MInteraction talk = c.createMInteraction("talk", MVisibilityKind.PUBLIC, false);
    assertEquals("talk", talk.getName());
    assertSame(MVisibilityKind.PUBLIC, talk.getVisibility());
    assertFalse(talk.isSpecification());
    // The reflective form takes the same three values as a list, in that order, with the boolean
    // boxed.
    RefObject chat = c.refCreateInstance(Arrays.asList(new Object[] {"chat", MVisibilityKind.PRIVATE, Boolean.TRUE}));
    // Read back by attribute name, the three values come out as given.
    assertEquals(Arrays.asList(new Object[] {"chat", MVisibilityKind.PRIVATE, Boolean.TRUE}),
        Arrays.asList(new Object[] {chat.refGetValue("name"), chat.refGetValue("visibility"), chat.refGetValue("isSpecification")}));
    RefObject meta = p.getMofMetaObject(COLL, "Interaction");
    // One argument instead of three is a WrongSizeException naming the Interaction metaclass.
    expect(WrongSizeException.class, meta, new Attempt() { void run() { c.refCreateInstance(Arrays.asList(new Object[] {"x"})); } }.thrown());
    // The string public in the visibility slot is refused, because that slot takes an
    // MVisibilityKind constant.
    expect(TypeMismatchException.class, meta,
        new Attempt() { void run() { c.refCreateInstance(Arrays.asList(new Object[] {"x", "public", Boolean.TRUE})); } }.thrown());
  }
}
