// Stand-in for the host program's menu class: a menu with a (translated) name.
package org.pelvilix.ui;

import javax.swing.JMenu;

import org.pelvilix.i18n.Translator;

public class ArgoJMenu extends JMenu {
    public ArgoJMenu(String name) { super(Translator.localize(name)); }
}
