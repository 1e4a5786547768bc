/*
 * Modal dialog that links a presentation class to a navigation element of the model. The
 * constructor offers one radio button per navigation element that has no presentation class yet,
 * and clicking a button stores that element in _curNav. ok() sets the link and renames the
 * presentation class after the element before closing; with nothing chosen it shows a prompt and
 * the dialog stays open.
 */
package org.pelvilix.uml.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.pelvilix.application.UWEUtil;
import org.pelvilix.ui.ProjectBrowser;

import ru.jallezo.uml.model_management.MModel;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

/**
 * A dialog to choose a navigation class for a presentation class
 */
public class SetNavigationClassDialog extends UWEDialog {
  private MPresentationClass _preCls = null;
  private MModel _model = null;
  /**
   * Set only by the listener of the last clicked button; null until a click, which is the case
   * ok() rejects.
   */
  private MNavigationElement _curNav = null;
	
  private SetNavigationClassDialog() {
    super();
    this.setTitle("Set NavigationClass");
  }
	
  public SetNavigationClassDialog(MPresentationClass cls, MModel model) {
    this();
		
    this._preCls = cls;
    this._model = model;
		
    JPanel p = new JPanel();
		
    Collection cons =  UWEUtil.getNavigationElements(_model);
    List fCons = new ArrayList(cons.size());
    {
      MNavigationElement c;
      for (Iterator it = cons.iterator(); it.hasNext();) {
        c = (MNavigationElement)it.next();
        // Elements already linked to a presentation class are left out, so each element is offered
        // to at most one presentation class.
        if (c.getPresentationClass() == null)
          fCons.add(c);					
      }
    }
    int lim = fCons.size();
    // With no candidates the OK button is disabled, so ok() cannot run; otherwise the grid gets
    // one row per candidate.
    if (lim < 1) {
      p.setLayout(new FlowLayout());
      p.add(new JLabel("No free navigation class found!"));
      this.getOK().setEnabled(false);
    }
    else {
      p.setLayout(new GridLayout(lim, 1));
      JPanel np;
      MNavigationElement c;
      String name;
      JRadioButton btn;
      ButtonGroup bg = new ButtonGroup();
      for (Iterator it = fCons.iterator(); it.hasNext();) {
        c = (MNavigationElement)it.next();
        np = new JPanel(new FlowLayout());
        p.add(np);
				
        name = c.getName();
        // Unnamed elements still get a button, labelled with a fixed placeholder.
        if (name == null) {
          name = "anon NavigationClass";
        }
				
        btn = new JRadioButton(name);
        btn.addActionListener(new MyActionListener(c));
        bg.add(btn);
        np.add(btn);
      }
    }
    this.getContentPane().add(p, BorderLayout.CENTER);
  }
  
  protected void ok() {
    if (_curNav != null) { 
      //set the connection
      _preCls.setNavigationElement(_curNav);
      // The presentation class takes the element's name in place of its own, so a null element
      // name gives a null class name.
      _preCls.setName(_curNav.getName());
      this.dispose();
    }
    else {
      JOptionPane.showConfirmDialog(ProjectBrowser.getInstance(), "Haven't you forgot anything?", "Cannot set NavigationClass", JOptionPane.DEFAULT_OPTION);
    }
  }
	
  private class MyActionListener implements ActionListener {
    private MNavigationElement _nav = null;
		
    public MyActionListener(MNavigationElement nav) {
      _nav = nav;
    }
		
    public void actionPerformed(ActionEvent event) {
      SetNavigationClassDialog.this._curNav = _nav;
    }
  }
}
