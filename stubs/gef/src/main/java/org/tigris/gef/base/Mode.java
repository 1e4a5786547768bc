// Stand-in for the graph editing library: an editing mode of an Editor, with named arguments.
package org.tigris.gef.base;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

public class Mode {
    protected Hashtable _args = new Hashtable();
    protected Editor _editor;

    public Mode() { }

    public void setArgs(Hashtable args) { _args = args; }
    public Object getArg(String key) { return _args.get(key); }

    public void setEditor(Editor ed) { _editor = ed; }

    public void mousePressed(MouseEvent me) { }
    public void mouseDragged(MouseEvent me) { }
    public void mouseReleased(MouseEvent me) { }
    public void paint(Graphics g) { }

    /** Ends this mode: the editor goes back to selecting. */
    public void done() {
        if (_editor != null) _editor.setMode(null);
    }
}
