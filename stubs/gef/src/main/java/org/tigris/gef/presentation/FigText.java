// Stand-in for the graph editing library: a text figure measured with real font metrics.
package org.tigris.gef.presentation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Stroke;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.tigris.gef.base.Editor;

public class FigText extends Fig {
    public static final int JUSTIFY_LEFT = 0;
    public static final int JUSTIFY_RIGHT = 1;
    public static final int JUSTIFY_CENTER = 2;
    /** Graphics of an off-screen image, only for measuring text. */
    private static final Graphics MEASURE =
        new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics();

    protected String _curText = "";
    protected Font _font = new Font("Dialog", Font.PLAIN, 12);
    protected Color _textColor = Color.black;
    protected int _justification = JUSTIFY_LEFT;
    protected boolean _underline = false;
    protected boolean _editable = true;
    /** Height of one line of the font; the space between lines; the margins around the text. */
    protected int _lineHeight;
    protected int _lineSpacing = 0;
    protected int _topMargin = 1, _botMargin = 1, _leftMargin = 1, _rightMargin = 1;

    public FigText(int x, int y, int w, int h) {
        super(x, y, w, h);
        setFont(_font);
    }

    public FigText(int x, int y, int w, int h, Color lineColor, String txt, int justification) {
        this(x, y, w, h);
        _lineColor = lineColor;
        _justification = justification;
        setText(txt);
    }

    public String getText() { return _curText; }

    public void setText(String s) {
        _curText = s == null ? "" : s;
        calcBounds();
        damage();
    }

    public Font getFont() { return _font; }

    public void setFont(Font f) {
        _font = f;
        _lineHeight = MEASURE.getFontMetrics(f).getHeight();
        calcBounds();
    }

    public void setTextColor(Color c) { _textColor = c; }
    public void setJustification(int j) { _justification = j; }
    /**
     * These three setters ignore their argument in this stub, unlike the library's FigText, which
     * keeps each flag for editing and sizing; here the text always breaks at every newline, and
     * calcBounds only ever grows the bounds.
     */
    public void setMultiLine(boolean b) { }
    public void setAllowsTab(boolean b) { }
    public void setUnderline(boolean b) { _underline = b; }
    public void setEditable(boolean b) { _editable = b; }
    public void setExpandOnly(boolean b) { }
    public void setLeftMargin(int m) { _leftMargin = m; calcBounds(); }

    protected String[] lines() { return _curText.split("\n", -1); }

    /** The text's width and height with the margins. */
    public Dimension getMinimumSize() {
        FontMetrics fm = MEASURE.getFontMetrics(_font);
        String[] ls = lines();
        int w = 0;
        for (int i = 0; i < ls.length; i++) w = Math.max(w, fm.stringWidth(ls[i]));
        return new Dimension(w + _leftMargin + _rightMargin,
            ls.length * (_lineHeight + _lineSpacing) + _topMargin + _botMargin);
    }

    /** Grows the bounds until the text fits. */
    public void calcBounds() {
        Dimension d = getMinimumSize();
        _w = Math.max(_w, d.width);
        _h = Math.max(_h, d.height);
    }

    public void paint(Graphics g) {
        if (!_visible) return;
        if (_filled && _fillColor != null) {
            g.setColor(_fillColor);
            g.fillRect(_x, _y, _w, _h);
        }
        if (_lineWidth > 0 && _lineColor != null) {
            Stroke old = applyLine(g);
            g.drawRect(_x, _y, _w, _h);
            restoreLine(g, old);
        }
        g.setFont(_font);
        g.setColor(_textColor);
        FontMetrics fm = g.getFontMetrics();
        String[] ls = lines();
        int base = _y + _topMargin + fm.getAscent();
        for (int i = 0; i < ls.length; i++) {
            int lw = fm.stringWidth(ls[i]);
            int x = _x + _leftMargin;
            if (_justification == JUSTIFY_CENTER) x = _x + (_w - lw) / 2;
            else if (_justification == JUSTIFY_RIGHT) x = _x + _w - _rightMargin - lw;
            g.drawString(ls[i], x, base);
            if (_underline) g.drawLine(x, base + 1, x + lw, base + 1);
            base += _lineHeight + _lineSpacing;
        }
    }

    /** A double click on an editable text starts editing it. */
    public void mouseClicked(MouseEvent me) {
        if (_editable && me.getClickCount() >= 2) startTextEditor(me);
    }

    /** Edits the text in place in the editor that shows this figure's layer, if any. */
    public void startTextEditor(InputEvent ie) {
        if (_layer == null || _layer.getEditors().isEmpty()) return;
        ((Editor) _layer.getEditors().get(0)).editText(this);
    }
}
