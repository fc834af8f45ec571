// Stand-in for the Registered extension: a confirm dialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/** Show() opens the dialog; its positive button fires Confirmation, its negative one only closes it. */
public class Registered implements Component {
  private final Form container;
  private String message;
  private String title;
  private String buttonText;
  private String cancelButtonText;
  private boolean cancelable;

  public Registered(Form container) {
    this.container = container;
  }

  public void Message(String message) {
    this.message = message;
  }

  public void Title(String title) {
    this.title = title;
  }

  public void ButtonText(String text) {
    buttonText = text;
  }

  public void CancelButtonText(String text) {
    cancelButtonText = text;
  }

  public void Cancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }

  public void Show() {
    new AlertDialog.Builder(container).setTitle(title).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(buttonText, (dialog, which) -> EventDispatcher.dispatchEvent(this, "Confirmation"))
        .setNegativeButton(cancelButtonText, null)
        .show();
  }
}
