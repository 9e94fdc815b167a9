/*
 * Binds a text list row: two TextViews and a BothEndsAlignTextView title inside a LinearLayout
 * root. inflate creates the row and hands it to bind, which finds text_line, text_point and
 * text_title in that order. Any missing ID stops the lookups and raises a NullPointerException
 * naming it, so no partial binding is ever returned.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;

public final class ItemTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView textPoint;

  /**
   * Declared with its custom type, so the layout's text_title element must be a
   * BothEndsAlignTextView.
   */
  @NonNull
  public final BothEndsAlignTextView textTitle;

  private ItemTextListBinding(@NonNull LinearLayout rootView, @NonNull TextView textLine,
      @NonNull TextView textPoint, @NonNull BothEndsAlignTextView textTitle) {
    this.rootView = rootView;
    this.textLine = textLine;
    this.textPoint = textPoint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only yields layout params. attachToParent true then adds the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_line;
      TextView textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.text_point;
      TextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.text_title;
      BothEndsAlignTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. This line is reached only after all
      // three lookups returned views.
      return new ItemTextListBinding((LinearLayout) rootView, textLine, textPoint, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
