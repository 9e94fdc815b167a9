/*
 * Binds the layout_special_subject_no_more_text layout, a ConstraintLayout with a divider, a
 * RecyclerView and a title text view, so it has the same shape as LayoutSpecialSubjectBinding
 * without tv_more. The inflate overloads create the tree and pass it to bind. bind finds the three
 * children and either returns a full binding or throws, naming the first id that is absent.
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

public final class LayoutSpecialSubjectNoMoreTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private LayoutSpecialSubjectNoMoreTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull RecyclerView rvSubject, @NonNull FontTextView tvSubjectTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rvSubject = rvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialSubjectNoMoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialSubjectNoMoreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind gets the new root. Any attach happens through
    // addView below, with a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_special_subject_no_more_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialSubjectNoMoreTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The three lookups run in field order, and each one sets id first, so the break reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      // The declared type makes a view with this id that is not a RecyclerView throw
      // ClassCastException.
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutSpecialSubjectNoMoreTextBinding((ConstraintLayout) rootView, line, rvSubject,
          tvSubjectTitle);
    }
    // The exception message carries the full resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
