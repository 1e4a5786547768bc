// Stand-in for the host program's main window: the active diagram with its toolbar, the target,
// the application name, the "Create Diagrams" menu, and under the diagram a line with the headlines
// of the critics that find a problem with the target.
package org.pelvilix.ui;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.pelvilix.cognitive.Designer;
import org.pelvilix.ui.targetmanager.TargetManager;

public class ProjectBrowser extends JFrame {
    private static ProjectBrowser instance;

    private final JMenu createDiagrams = new JMenu("Create Diagrams");
    private final EditorPane editorPane = new EditorPane();
    private final JLabel critiques = new JLabel(" ");
    private ArgoDiagram activeDiagram;

    public static synchronized ProjectBrowser getInstance() {
        if (instance == null) instance = new ProjectBrowser();
        return instance;
    }

    private ProjectBrowser() {
        super("PelviLix");
        JMenuBar bar = new JMenuBar();
        bar.add(createDiagrams);
        setJMenuBar(bar);
        getContentPane().add(editorPane, BorderLayout.CENTER);
        getContentPane().add(critiques, BorderLayout.SOUTH);
        setSize(900, 650);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    public void setAppName(String name) { setTitle(name); }

    /** The menu into which the plug-ins put their diagram kinds. */
    public JMenu getCreateDiagramsMenu() { return createDiagrams; }

    public ArgoDiagram getActiveDiagram() { return activeDiagram; }

    /** Shows d, with its toolbar, in the editor pane. */
    public void setActiveDiagram(ArgoDiagram d) {
        activeDiagram = d;
        editorPane.setDiagram(d);
    }

    /** The target changed: the toolbar's actions are enabled anew and the critics run on it. */
    public void targetChanged() {
        editorPane.updateActions();
        List headlines = Designer.theDesigner().critique(TargetManager.getInstance().getModelTarget());
        StringBuffer line = new StringBuffer();
        for (int i = 0; i < headlines.size(); i++) line.append(i == 0 ? "" : "; ").append(headlines.get(i));
        critiques.setText(line.length() == 0 ? " " : line.toString());
    }

    public Object getTarget() { return TargetManager.getInstance().getTarget(); }
    public void setTarget(Object t) { TargetManager.getInstance().setTarget(t); }

    /** The element whose details are shown: the target. */
    public Object getDetailsTarget() { return TargetManager.getInstance().getTarget(); }

    public EditorPane getEditorPane() { return editorPane; }
}
