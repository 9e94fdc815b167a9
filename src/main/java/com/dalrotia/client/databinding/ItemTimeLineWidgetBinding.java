/*
 * Binds the R.layout.item_time_line_widget hierarchy into a holder of eight named children under a
 * LinearLayout root: FontTextViews for content, time and the four lineTop/lineBottom labels, plus
 * the LinearLayouts line1 and line2. inflate builds the hierarchy and defers to bind. bind
 * resolves each id in a fixed order and either returns the populated holder or throws with the
 * first missing id. Fields are final and set once in the private constructor, so a holder always
 * reflects one inflated view tree.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemTimeLineWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final FontTextView lineBottom1;

  @NonNull
  public final FontTextView lineBottom2;

  @NonNull
  public final FontTextView lineTop1;

  @NonNull
  public final FontTextView lineTop2;

  @NonNull
  public final FontTextView time;

  private ItemTimeLineWidgetBinding(@NonNull LinearLayout rootView, @NonNull FontTextView content,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull FontTextView lineBottom1,
      @NonNull FontTextView lineBottom2, @NonNull FontTextView lineTop1,
      @NonNull FontTextView lineTop2, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBottom1 = lineBottom1;
    this.lineBottom2 = lineBottom2;
    this.lineTop1 = lineTop1;
    this.lineTop2 = lineTop2;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the returned View is the layout's root; attaching is done by addView afterwards,
    // and parent is only dereferenced there when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_line_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The lookup order fixes which id is reported: if both line_2 and time are absent, bind breaks
    // at line_2 and the message names only that one. findViewById also matches rootView itself,
    // and with duplicate ids it returns the first one it reaches.
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line_1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_bottom_1;
      FontTextView lineBottom1 = rootView.findViewById(id);
      if (lineBottom1 == null) {
        break missingId;
      }

      id = R.id.line_bottom_2;
      FontTextView lineBottom2 = rootView.findViewById(id);
      if (lineBottom2 == null) {
        break missingId;
      }

      id = R.id.line_top_1;
      FontTextView lineTop1 = rootView.findViewById(id);
      if (lineTop1 == null) {
        break missingId;
      }

      id = R.id.line_top_2;
      FontTextView lineTop2 = rootView.findViewById(id);
      if (lineTop2 == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemTimeLineWidgetBinding((LinearLayout) rootView, content, line1, line2,
          lineBottom1, lineBottom2, lineTop1, lineTop2, time);
    }
    // getResourceName gives the package:type/entry form, so a missing time view yields a message
    // ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
