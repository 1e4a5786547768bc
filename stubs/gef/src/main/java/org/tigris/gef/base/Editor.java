// Stand-in for the graph editing library: a panel that shows a layer and lets the user select,
// move and resize figures, open their pop-up menus, edit texts, and run a mode.
package org.tigris.gef.base;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigText;

/**
 * Keeps one layer, one selected figure and one mode in its own fields and is itself the Swing
 * panel, whereas GEF's Editor is drawn by a separate JGraph component, tracks its state through a
 * LayerManager, a SelectionManager that can hold several figures and a ModeManager with a stack of
 * modes, and also listens for keys; this stub has no key listener, so keyboard input does nothing
 * here.
 */
public class Editor extends JPanel implements MouseListener, MouseMotionListener {
    private Layer _layer;
    private Selection _selection;
    private Mode _mode;
    private Point _last;
    private int _handle = -1;

    public Editor(Layer lay) {
        super(null);
        setBackground(Color.white);
        addMouseListener(this);
        addMouseMotionListener(this);
        setLayer(lay);
    }

    public Layer getLayer() { return _layer; }

    public void setLayer(Layer lay) {
        if (_layer != null) _layer.removeEditor(this);
        _layer = lay;
        if (lay != null) lay.addEditor(this);
        _selection = null;
        repaint();
    }

    public void select(Fig f) {
        _selection = f == null ? null : f.makeSelection();
        repaint();
    }

    public void setMode(Mode m) {
        _mode = m;
        if (m != null) m.setEditor(this);
    }

    public Dimension getPreferredSize() {
        Rectangle r = new Rectangle(0, 0, 400, 300);
        if (_layer != null) {
            Vector c = _layer.getContents();
            for (int i = 0; i < c.size(); i++) r.add(((Fig) c.get(i)).getBounds());
        }
        return new Dimension(r.x + r.width + 40, r.y + r.height + 40);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (_layer != null) _layer.paint(g);
        if (_selection != null && _selection.getContent().getLayer() == _layer) _selection.paint(g);
        if (_mode != null) _mode.paint(g);
    }

    /** Edits ft in a text field over it; Enter or leaving the field sets the text. */
    public void editText(final FigText ft) {
        final JTextField tf = new JTextField(ft.getText());
        tf.setFont(ft.getFont());
        tf.setBounds(ft.getX(), ft.getY(), Math.max(ft.getWidth(), 60), Math.max(ft.getHeight(), 20));
        class Commit extends FocusAdapter implements ActionListener {
            public void actionPerformed(ActionEvent e) { commit(); }
            public void focusLost(FocusEvent e) { commit(); }
            void commit() {
                if (tf.getParent() == null) return;
                remove(tf);
                String old = ft.getText();
                ft.setText(tf.getText());
                ft.firePropChange("text", old, ft.getText());
                repaint();
            }
        }
        Commit c = new Commit();
        tf.addActionListener(c);
        tf.addFocusListener(c);
        add(tf);
        tf.selectAll();
        tf.requestFocusInWindow();
        repaint();
    }

    private boolean popup(MouseEvent me) {
        if (!me.isPopupTrigger() || _layer == null) return false;
        Fig f = _layer.hit(me.getX(), me.getY());
        if (f == null) return true;
        select(f);
        Vector actions = f.getPopUpActions(me);
        JPopupMenu pm = new JPopupMenu();
        for (int i = 0; i < actions.size(); i++) {
            Object o = actions.get(i);
            if (o instanceof JMenuItem) pm.add((JMenuItem) o);
            else if (o instanceof Action) pm.add((Action) o);
            else if (o == null) pm.addSeparator();
        }
        pm.show(this, me.getX(), me.getY());
        return true;
    }

    public void mousePressed(MouseEvent me) {
        if (_mode != null) { _mode.mousePressed(me); return; }
        if (popup(me) || _layer == null) return;
        _last = me.getPoint();
        _handle = -1;
        if (_selection != null && !(_selection.getContent() instanceof FigEdge))
            _handle = _selection.hitHandle(new Rectangle(me.getX() - 2, me.getY() - 2, 4, 4));
        if (_handle < 0) select(_layer.hit(me.getX(), me.getY()));
    }

    public void mouseDragged(MouseEvent me) {
        if (_mode != null) { _mode.mouseDragged(me); return; }
        if (_selection == null || _last == null) return;
        Fig c = _selection.getContent();
        if (_handle < 0) {
            c.translate(me.getX() - _last.x, me.getY() - _last.y);
        } else {
            Rectangle r = c.getBounds();
            Dimension min = c.getMinimumSize();
            int x1 = r.x, y1 = r.y, x2 = r.x + r.width, y2 = r.y + r.height;
            if (_handle == 0 || _handle == 3) x1 = Math.min(me.getX(), x2 - min.width);
            else x2 = Math.max(me.getX(), x1 + min.width);
            if (_handle < 2) y1 = Math.min(me.getY(), y2 - min.height);
            else y2 = Math.max(me.getY(), y1 + min.height);
            c.setBounds(x1, y1, x2 - x1, y2 - y1);
        }
        _last = me.getPoint();
        revalidate();
        repaint();
    }

    public void mouseReleased(MouseEvent me) {
        if (_mode != null) { _mode.mouseReleased(me); return; }
        popup(me);
        _last = null;
    }

    public void mouseClicked(MouseEvent me) {
        if (_mode != null || _layer == null || me.isPopupTrigger()) return;
        Fig f = _layer.hit(me.getX(), me.getY());
        if (f != null) f.mouseClicked(me);
    }

    public void mouseEntered(MouseEvent me) { }
    public void mouseExited(MouseEvent me) { }
    public void mouseMoved(MouseEvent me) { }
}
