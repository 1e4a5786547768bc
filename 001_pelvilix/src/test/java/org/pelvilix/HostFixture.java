/*
 * Base class for UI tests. A @Before method starts the application once per JVM with the UWE and
 * conceptual plug-ins, then gives each test a fresh empty project with no active diagram or
 * target. Helpers drive the active diagram as a user would: they send synthetic mouse events to
 * the editor, click toolbar buttons and pop-up entries, and search the Swing component tree.
 * answering runs an action on the calling thread while a daemon watcher polls the open windows on
 * the event thread every 50 ms and answers each dialog, so modal dialogs opened by the action do
 * not block the test.
 */
package org.pelvilix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.pelvilix.application.Main;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.conceptual.ConceptualPlugin;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.ui.UWEPlugin;
import org.tigris.gef.base.Editor;
import org.tigris.gef.presentation.Fig;

/**
 * Starts the host stand-in once with both UWE plug-ins, as the README's start does, gives every
 * test a new project, acts on the active diagram's editor and toolbar as the user does, and answers
 * the dialogs that the plug-in's code shows.
 */
public abstract class HostFixture {
  /**
   * The flag is static, so it lasts across test classes in one JVM; Main.start is called once and
   * later tests reuse the running application.
   */
  private static boolean started = false;

  protected Project project;

  @Before
  public void startHost() {
    if (!started) {
      Main.start(new String[] {UWEPlugin.class.getName(), ConceptualPlugin.class.getName()});
      started = true;
    }
    // A new project per test keeps models from leaking between tests, and clearing the active
    // diagram and target means no leftover diagram receives clicks.
    project = ProjectManager.getManager().makeEmptyProject();
    ProjectBrowser.getInstance().setActiveDiagram(null);
    TargetManager.getInstance().setTarget(null);
  }

  /** Runs the action on this thread and answers its message dialogs with OK; returns their messages. */
  protected static List messagesOf(Runnable action) {
    // A null choice means that no radio button is clicked in other dialogs before OK.
    return answering(action, null);
  }

  /**
   * Runs the action on this thread. Each message dialog it shows is closed with OK and its message
   * kept; in any other dialog the radio button named choice (when not null) is clicked, then OK,
   * or Cancel when OK is disabled. Returns the messages, and "OK disabled" where OK was.
   */
  protected static List answering(Runnable action, final String choice) {
    final List messages = new ArrayList();
    // The flag is a one-element array so the anonymous watcher can read the flag this thread sets
    // once the action ends.
    final boolean[] done = {false};
    Thread watcher = new Thread() {
      public void run() {
        while (!done[0]) {
          try {
            // invokeAndWait runs the scan on the event thread, where Swing components may be
            // touched, and holds the watcher until that scan finishes.
            SwingUtilities.invokeAndWait(new Runnable() {
              public void run() {
                Window[] ws = Window.getWindows();
                for (int i = 0; i < ws.length; i++)
                  if (ws[i] instanceof JDialog && ws[i].isShowing())
                    answer((JDialog) ws[i], choice, messages);
              }
            });
            Thread.sleep(50);
          } catch (Exception e) {
            // Any exception, including an interrupt during sleep or a failure inside answer, ends
            // the watcher silently; dialogs shown after that go unanswered.
            return;
          }
        }
      }
    };
    // As a daemon thread, a watcher that is still polling never keeps the JVM alive.
    watcher.setDaemon(true);
    watcher.start();
    try {
      action.run();
    } finally {
      // The flag is set in finally so the watcher stops even when the action throws; the watcher
      // may still make one more pass before it sees the flag.
      done[0] = true;
    }
    List texts = new ArrayList();
    // messages also holds the dialogs themselves as markers for answer; only the String entries
    // are returned, in the order they were recorded.
    for (int i = 0; i < messages.size(); i++)
      if (messages.get(i) instanceof String)
        texts.add(messages.get(i));
    return texts;
  }

  private static void answer(JDialog dialog, String choice, List messages) {
    JOptionPane pane = (JOptionPane) find(dialog.getContentPane(), JOptionPane.class, null);
    if (pane != null) {
      // A message dialog is recognised by the JOptionPane it contains, and setting the pane's
      // value closes it as if OK had been pressed.
      messages.add(String.valueOf(pane.getMessage()));
      pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
      return;
    }
    if (choice != null)
      click(find(dialog.getContentPane(), AbstractButton.class, choice));
    AbstractButton ok = (AbstractButton) find(dialog.getContentPane(), AbstractButton.class, "OK");
    // A dialog still open after its OK has warned once is cancelled.
    if (ok.isEnabled() && !messages.contains(dialog)) {
      messages.add(dialog);
      click(ok);
    } else {
      // A disabled OK is recorded as the text "OK disabled", which answering returns along with
      // the messages; a dialog that is still open after being answered is cancelled without a
      // note.
      if (!ok.isEnabled())
        messages.add("OK disabled");
      click(find(dialog.getContentPane(), AbstractButton.class, "Cancel"));
    }
  }

  /** Clicks later, so that a dialog the click opens does not block the watcher. */
  private static void click(final Component button) {
    // A null button, as find returns when nothing matched, is ignored.
    if (button != null)
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          ((AbstractButton) button).doClick();
        }
      });
  }

  /** Clicks the button of the action with that name on the toolbar that the editor pane shows for d. */
  protected static void clickTool(UMLDiagram d, String name) {
    // Fails when d is not the active diagram, because the toolbar searched belongs to the editor
    // pane of whichever diagram is active.
    assertSame(d, ProjectBrowser.getInstance().getActiveDiagram());
    // Takes the first JToolBar in the editor pane and matches buttons by their action's NAME, for
    // example "Composition"; buttons without an action are skipped.
    Component[] cs = ((JToolBar) find(ProjectBrowser.getInstance().getEditorPane(), JToolBar.class, null)).getComponents();
    for (int i = 0; i < cs.length; i++)
      if (cs[i] instanceof AbstractButton && ((AbstractButton) cs[i]).getAction() != null
          && name.equals(((AbstractButton) cs[i]).getAction().getValue(Action.NAME))) {
        ((AbstractButton) cs[i]).doClick();
        return;
      }
    fail("no tool " + name);
  }

  private static Editor editor() {
    return ProjectBrowser.getInstance().getEditorPane().getEditor();
  }

  private static void mouse(int id, Point p, int clicks) {
    // Events go straight to the editor's dispatchEvent rather than through the AWT queue, with
    // timestamp and modifiers 0 and BUTTON1. clicks is the click count, so 2 makes a double-click.
    editor().dispatchEvent(new MouseEvent(editor(), id, 0, 0, p.x, p.y, clicks, false, MouseEvent.BUTTON1));
  }

  /** Presses the mouse on one figure and releases it on the other. */
  protected static void drag(Fig from, Fig to) {
    mouse(MouseEvent.MOUSE_PRESSED, from.getCenter(), 1);
    // The drag step carries a click count of 0; the press and the release use the two figures'
    // centres, so the gesture runs from one figure to the other.
    mouse(MouseEvent.MOUSE_DRAGGED, to.getCenter(), 0);
    mouse(MouseEvent.MOUSE_RELEASED, to.getCenter(), 1);
  }

  /** Clicks the figure, which selects it. */
  protected static void select(Fig f) {
    mouse(MouseEvent.MOUSE_PRESSED, f.getCenter(), 1);
    mouse(MouseEvent.MOUSE_RELEASED, f.getCenter(), 1);
    mouse(MouseEvent.MOUSE_CLICKED, f.getCenter(), 1);
  }

  /** Double-clicks at p, types text into the field that opens there, and presses Enter. */
  protected static void typeAt(Point p, String text) {
    mouse(MouseEvent.MOUSE_PRESSED, p, 2);
    mouse(MouseEvent.MOUSE_RELEASED, p, 2);
    mouse(MouseEvent.MOUSE_CLICKED, p, 2);
    // find takes the first JTextField inside the editor, and postActionEvent fires its action
    // listeners as Enter would.
    JTextField field = (JTextField) find(editor(), JTextField.class, null);
    field.setText(text);
    field.postActionEvent();
  }

  /** Selects the figure and chooses the entry of its pop-up with that text. */
  protected static void popUpEntry(Fig f, String text) {
    select(f);
    // Passing null asks the figure for its pop-up actions without a real mouse event; entries that
    // are not Actions are skipped.
    Vector entries = f.getPopUpActions(null);
    for (int i = 0; i < entries.size(); i++)
      if (entries.get(i) instanceof Action && text.equals(((Action) entries.get(i)).getValue(Action.NAME))) {
        ((Action) entries.get(i)).actionPerformed(null);
        return;
      }
    fail("no entry " + text);
  }

  /** The first component of that class (and, for a button, with that text) in the tree. */
  protected static Component find(Container c, Class type, String text) {
    Component[] cs = c.getComponents();
    for (int i = 0; i < cs.length; i++) {
      // The text check casts to AbstractButton, so a non-null text suits only button types; with a
      // null text, any instance of type matches.
      if (type.isInstance(cs[i])
          && (text == null || text.equals(((AbstractButton) cs[i]).getText())))
        return cs[i];
      // The search is depth-first: a matching component is returned before its children are
      // searched, and a match inside an earlier child's subtree wins over later siblings.
      if (cs[i] instanceof Container) {
        Component f = find((Container) cs[i], type, text);
        if (f != null)
          return f;
      }
    }
    return null;
  }
}
