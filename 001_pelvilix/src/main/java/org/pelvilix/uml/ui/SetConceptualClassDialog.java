/*
 * Modal dialog that links a navigation class to a conceptual class of the model. The constructor
 * offers one radio button per conceptual class that is navigation relevant and not yet tied to a
 * navigation class, and clicking a button stores that class in _curCon. ok() then sets the link
 * and copies the conceptual class onto the navigation class before closing; with nothing chosen it
 * shows a prompt and the dialog stays open.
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
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;

/**
 * Set the conceptual class for the navigation class
 */
public class SetConceptualClassDialog extends UWEDialog {
  /**
   * Set only by the listener of the last clicked button; null until a click, which is the case
   * ok() rejects.
   */
  private MConceptualClass _curCon = null;
  private MNavigationClass _navCls = null;
  private MModel _model = null;
	
  /**
   * Sets only the title; the public constructor chains here so the OK and Cancel buttons of
   * UWEDialog exist before getOK() is used.
   */
  private SetConceptualClassDialog() {
    super();
    this.setTitle("Set ConceptualClass");
  }
	
  public SetConceptualClassDialog(MNavigationClass nc, MModel model) {
    this();
		
    this._navCls = nc;
    this._model = model;
		
    JPanel p = new JPanel();
		
    Collection cons = UWEUtil.getConceptualClasses(_model);
    List fCons = new ArrayList(cons.size());
    {
      MConceptualClass c;
      for (Iterator it = cons.iterator(); it.hasNext();) {
        c = (MConceptualClass)it.next();
        //only navigation relevant classes not yet used by a navigation class
        if (c.isNavigationRelevant() && c.getNavigationClass() == null)
          fCons.add(c);					
      }
    }
    int lim = fCons.size();
    // With no candidates the OK button is disabled, so ok() cannot run; otherwise the grid gets
    // one row per candidate, so three free classes give three rows.
    if (lim < 1) {
      p.setLayout(new FlowLayout());
      p.add(new JLabel("No free conceptual class found!"));
      this.getOK().setEnabled(false);
    }
    else {
      p.setLayout(new GridLayout(lim, 1));
      JPanel np;
      MConceptualClass c;
      String name;
      JRadioButton btn;
      ButtonGroup bg = new ButtonGroup();
      for (Iterator it = fCons.iterator(); it.hasNext();) {
        c = (MConceptualClass)it.next();
        if (c.getNavigationClass() != null)
          continue;
        np = new JPanel(new FlowLayout());
        p.add(np);
				
        name = c.getName();
        // Unnamed classes still get a button, labelled with a fixed placeholder.
        if (name == null) {
          name = "anon ConceptualClass";
        }
				
        btn = new JRadioButton(name);
        btn.addActionListener(new MyActionListener(c));
        // The group keeps at most one button selected at a time.
        bg.add(btn);
        np.add(btn);
      }
    }
    this.getContentPane().add(p, BorderLayout.CENTER);
  }
	
  protected void ok() {
    if (_curCon != null) {
      //set the connections
      _navCls.setConceptualClass(_curCon);
      //copy the attributes and methods from the conceptual class
      UWEUtil.copyClassifier(_curCon, _navCls);
      // The dialog closes only after a link was made.
      this.dispose();
    }
    else {
      JOptionPane.showConfirmDialog(ProjectBrowser.getInstance(), "Haven't you forgot anything?", "Cannot set ConceptualClass", JOptionPane.DEFAULT_OPTION);
    }
  }
	
  private class MyActionListener implements ActionListener {
    private MConceptualClass _con = null;
		
    public MyActionListener(MConceptualClass c) {
      _con = c;
    }
		
    public void actionPerformed(ActionEvent event) {
      SetConceptualClassDialog.this._curCon = _con;
    }
  }
}
