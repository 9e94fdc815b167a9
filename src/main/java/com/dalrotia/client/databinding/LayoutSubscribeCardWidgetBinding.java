/*
 * Binds layout_subscribe_card_widget, exposing a header ConstraintLayout, a divider View, a
 * RecyclerView and two FontTextViews under a ConstraintLayout root. The inflate overloads build
 * the tree and defer to bind. bind looks up each of the five children by ID in a fixed sequence
 * and returns a binding only when all are found; the first missing one ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutSubscribeCardWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root. The title and more views are looked up from the
   * root, so they are found whether or not they sit inside this header.
   */
  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private LayoutSubscribeCardWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull RecyclerView rvSubject,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvSubjectTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.rvSubject = rvSubject;
    this.tvMore = tvMore;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; if the caller wants attaching, addView does it and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_subscribe_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeCardWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups starting with ctl_header. A null result jumps past the constructor call with id
    // naming the failed ID, so with line missing the error reports line even if later views are
    // missing too.
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // All five children are non-null at this point; the root is cast to ConstraintLayout and
      // must be one.
      return new LayoutSubscribeCardWidgetBinding((ConstraintLayout) rootView, ctlHeader, line,
          rvSubject, tvMore, tvSubjectTitle);
    }
    // getResourceName gives the ID's package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
