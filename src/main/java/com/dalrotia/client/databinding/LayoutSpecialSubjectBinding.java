/*
 * Binds the layout_special_subject layout, whose ConstraintLayout root holds a divider view, a
 * RecyclerView and two text views, tv_more and tv_subject_title. The inflate overloads create the
 * tree and delegate to bind. bind finds the four children in order and builds the binding only if
 * each is present; the first missing one is named in a NullPointerException.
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

public final class LayoutSpecialSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private LayoutSpecialSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvSubject, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvSubjectTitle) {
    this.rootView = rootView;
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
  public static LayoutSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false means the returned view is the new root rather than the parent.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_special_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialSubjectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups go line, rv_subject, tv_more, tv_subject_title. If several views are missing, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      // A view with this id that is not a RecyclerView causes ClassCastException rather than the
      // missing-view message.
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

      // The root must be a ConstraintLayout; another type throws ClassCastException.
      return new LayoutSpecialSubjectBinding((ConstraintLayout) rootView, line, rvSubject, tvMore,
          tvSubjectTitle);
    }
    // id still holds the id whose lookup returned null, and getResourceName converts it to its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
