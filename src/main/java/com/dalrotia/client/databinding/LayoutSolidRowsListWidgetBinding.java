/*
 * Binds the layout_solid_rows_list_widget layout, a NestedScrollView root holding a header, a
 * divider view, two LinearLayouts and two text views. The inflate overloads create the tree and
 * pass it to bind. bind looks up the six children in field order and returns a binding only when
 * all are found; otherwise it throws with the name of the first missing one. Every field is final,
 * so the references stay tied to the tree passed to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutSolidRowsListWidgetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopOne;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutSolidRowsListWidgetBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTopOne, @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.llContent = llContent;
    this.llTopOne = llTopOne;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSolidRowsListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSolidRowsListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so that bind receives the scroll view rather than the parent.
    // attachToParent true later adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_solid_rows_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSolidRowsListWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A break leaves id set to the failing lookup. For example, if ll_content is absent, the
    // message names ll_content even when ll_top_one is missing too.
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      // line is looked up as a plain View, so any view type with this id is accepted, unlike the
      // typed fields.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top_one;
      LinearLayout llTopOne = rootView.findViewById(id);
      if (llTopOne == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new LayoutSolidRowsListWidgetBinding((NestedScrollView) rootView, ctlHeader, line,
          llContent, llTopOne, tvMore, tvTitle);
    }
    // The resource name comes from the id that caused the break, given in its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
