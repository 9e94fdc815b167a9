/*
 * Gives typed access to the divider View, RecyclerView and title FontTextView inside
 * layout_subject_pics, plus its ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the three children in a fixed order and throws at the first one missing, so
 * a caller either gets a fully populated binding or an exception.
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

public final class LayoutSubjectPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager must be set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private LayoutSubjectPicsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvSubject, @NonNull FontTextView tvSubjectTitle) {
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
  public static LayoutSubjectPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true, parent must be
    // non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.layout_subject_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectPicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so when a lookup returns null the break leaves id
    // naming that view; if only rv_subject is absent, id is R.id.rv_subject.
    missingId: {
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

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the view passed in is the layout root; passing a
      // child or an unrelated view throws ClassCastException.
      return new LayoutSubjectPicsBinding((ConstraintLayout) rootView, line, rvSubject,
          tvSubjectTitle);
    }
    // The message uses the resource name rather than the integer, so the failing ID can be
    // recognised directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
