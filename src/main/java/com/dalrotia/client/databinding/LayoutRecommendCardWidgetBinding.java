/*
 * Wraps layout_recommend_card_widget: a ConstraintLayout root holding a header ConstraintLayout, a
 * View named line, a subject RecyclerView and three FontTextViews. Callers get an instance from
 * either inflate overload, which inflates the layout and calls bind, or from bind on a tree they
 * already have. bind requires all six ids to be present under the root. It returns no partial
 * binding and throws on the first id not found.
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

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views found during bind.
 */
public final class LayoutRecommendCardWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final FontTextView tvTopicTitle;

  private LayoutRecommendCardWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull RecyclerView rvSubject,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvSubjectTitle,
      @NonNull FontTextView tvTopicTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.rvSubject = rvSubject;
    this.tvMore = tvMore;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it never attaches the view itself; attachment is left to
    // addView, and a null parent with the flag set throws there.
    View root = inflater.inflate(R.layout.layout_recommend_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendCardWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Six lookups run in declaration order. For example, a root lacking only tv_topic_title passes
    // the first five checks and then throws, naming tv_topic_title.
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

      id = R.id.tv_topic_title;
      FontTextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing id is reported before a wrong root
      // type would raise ClassCastException.
      return new LayoutRecommendCardWidgetBinding((ConstraintLayout) rootView, ctlHeader, line,
          rvSubject, tvMore, tvSubjectTitle, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
