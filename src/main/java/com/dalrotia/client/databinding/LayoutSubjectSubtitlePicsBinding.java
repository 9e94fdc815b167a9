/*
 * Wraps layout_subject_subtitle_pics, exposing a divider View, a RecyclerView and two
 * FontTextViews beneath a ConstraintLayout root. Both inflate overloads produce the view tree and
 * pass it to bind. bind resolves the four children one by one and builds the binding only if every
 * lookup succeeds; otherwise it throws with the name of the first absent ID.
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

public final class LayoutSubjectSubtitlePicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSubject;

  /**
   * A second FontTextView next to the title; like every child here it must exist in the layout, or
   * bind fails.
   */
  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private LayoutSubjectSubtitlePicsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static LayoutSubjectSubtitlePicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectSubtitlePicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the layout
    // root, whether or not the caller asked to attach.
    View root = inflater.inflate(R.layout.layout_subject_subtitle_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectSubtitlePicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as line, rv_subject, tv_more, tv_subject_title. If line and rv_subject resolve
    // but tv_more does not, the break leaves id at R.id.tv_more and the later steps are skipped.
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

      // Reached only once all four children are non-null, which is why the constructor parameters
      // can be marked @NonNull.
      return new LayoutSubjectSubtitlePicsBinding((ConstraintLayout) rootView, line, rvSubject,
          tvMore, tvSubjectTitle);
    }
    // Converts the stored ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
