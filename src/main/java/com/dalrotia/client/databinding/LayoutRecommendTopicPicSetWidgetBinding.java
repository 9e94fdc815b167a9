/*
 * Wraps layout_recommend_topic_pic_set_widget, with a ConstraintLayout root, a View named line, a
 * RecyclerView and two FontTextViews. The inflate overloads create the view tree and delegate to
 * bind, which looks up the four children by id under the root. Either a complete binding comes
 * back or a NullPointerException naming the first missing id is thrown; there is no partial
 * result.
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

public final class LayoutRecommendTopicPicSetWidgetBinding implements ViewBinding {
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

  private LayoutRecommendTopicPicSetWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull RecyclerView rvSubject, @NonNull FontTextView tvMore,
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
  public static LayoutRecommendTopicPicSetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendTopicPicSetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attaching is done by addView only when requested, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_topic_pic_set_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendTopicPicSetWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The order is line, rv_subject, tv_more, tv_subject_title, so a layout missing both
    // rv_subject and tv_more reports rv_subject.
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

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new LayoutRecommendTopicPicSetWidgetBinding((ConstraintLayout) rootView, line, rvSubject,
          tvMore, tvSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
