// Stand-in for App Inventor's AndroidViewComponent: the shared part of the visible components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A component whose view stands in its form. Sizes: -1 automatic, -2 fill parent, else pixels. */
public abstract class AndroidViewComponent<V extends View> implements Component {
  protected final V view;

  protected AndroidViewComponent(Form container, V view) {
    this.view = view;
    container.$add(view);
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  private static int size(int size) {
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}
