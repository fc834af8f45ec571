// Stand-in for the Custom_ListView extension: a list of rows, each a title and a right icon.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.List;

/**
 * A click on a row fires onClick_List_Item, one on its right icon onClick_Right_Icon, with the
 * row's 1-based index, title, subtitle and image.
 */
public class Custom_ListView extends AndroidViewComponent<ScrollView> {
  private final LinearLayout rows;
  private String rightIcon = "";
  private int textColor = 0xFF000000;
  private float textSize = 14;

  public Custom_ListView(Form container) {
    super(container, new ScrollView(container));
    rows = new LinearLayout(container);
    rows.setOrientation(LinearLayout.VERTICAL);
    rows.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    view.addView(rows);
  }

  /** Builds a row for each element; plain texts have empty subtitle and image. */
  public void Elements(List<?> elements) {
    rows.removeAllViews();
    for (int i = 0; i < elements.size(); i++) {
      Object[] values = {i + 1, String.valueOf(elements.get(i)), "", ""};
      LinearLayout row = new LinearLayout(rows.getContext());
      row.addView(text((String) values[1]), new LinearLayout.LayoutParams(0, -2, 1));
      TextView icon = text(rightIcon);
      row.addView(icon);
      row.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "onClick_List_Item", values));
      icon.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "onClick_Right_Icon", values));
      rows.addView(row);
    }
  }

  private TextView text(String text) {
    TextView view = new TextView(rows.getContext());
    view.setText(text);
    view.setTextColor(textColor);
    view.setTextSize(textSize);
    view.setPadding(24, 24, 24, 24);
    return view;
  }

  public void RightIcon(String icon) {
    rightIcon = icon;
  }

  public void TextColor(int argb) {
    textColor = argb;
  }

  public void TextSize(float size) {
    textSize = size;
  }

  public void DividerColor(int argb) {
    GradientDrawable divider = new GradientDrawable();
    divider.setColor(argb);
    divider.setSize(1, 1);
    rows.setDividerDrawable(divider);
  }
}
