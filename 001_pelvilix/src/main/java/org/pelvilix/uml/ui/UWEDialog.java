package org.pelvilix.uml.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal base dialog with OK and Cancel in the south area. Subclasses put their content in CENTER
 * and override ok() or cancel().
 */
public class UWEDialog extends JDialog {
  private JPanel _pSouth = null;
  private JButton _btnOK = null;
  
  /**
   * create a dialog and add the default control (OK and Cancel)
   */
  public UWEDialog() {
    super();
    
    // Modal, so showing the dialog blocks the caller until it is disposed.
    this.setModal(true);
    this.getContentPane().setLayout(new BorderLayout());
    
    this._pSouth = new JPanel(new FlowLayout());
    this.getContentPane().add(_pSouth, BorderLayout.SOUTH);
    this._btnOK = new JButton("OK");
    // The button calls ok() dynamically, so subclass overrides decide what OK does.
    this._btnOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        ok();
      }
    });
    _pSouth.add(_btnOK);
    JButton btnCancel = new JButton("Cancel");
    btnCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        cancel();
      }
    });
    _pSouth.add(btnCancel);
  }

  
  

  /**
   * center the dialog on the screen
   */
  public void center() {
    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension screen = tk.getScreenSize();
    // Uses the dialog's current size, so size it before calling this. A 300x200 dialog on a
    // 1024x768 screen lands at (362, 284).
    this.setLocation(screen.width / 2 - this.getWidth() / 2, screen.height / 2 - this.getHeight() / 2);
  }

  
  /**
   * What happens when the OK-Button is pressed
   */
  protected void ok() {
    this.dispose();		
  }
 
  /**
   * what happens when the Cancel-Button is pressed
   */
  protected void cancel() {
    this.dispose();
  }


  //------------------- Getter
  
  /**
   * get the container holding the OK and Cancel button
   * 
   * @return the south panel
   */
  protected JPanel getPSouth() {
    return _pSouth;
  }
  
  /**
   * get the OK button
   * 
   * @return the OK button
   */
  protected JButton getOK() {
    return _btnOK;
  }
}
