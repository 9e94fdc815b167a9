/*
 * Gives typed access to the views of the activity_interaction_dynamic_details layout: a
 * LinearLayout root holding a scroll view, a content LinearLayout, a comment area with an EditText
 * and a CommonCommentLayout, plus two nested bindings for an empty-state layout and a red title
 * bar. The inflate overloads inflate the layout and pass it to bind. bind checks each id in a
 * fixed order and throws on the first missing one. A returned instance therefore has every view
 * and both nested bindings in place.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.ui.module_interaction.widget.CommonCommentLayout;

public final class ActivityInteractionDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayoutCircleEmptyBinding circleEmpty;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityInteractionDynamicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayoutCircleEmptyBinding circleEmpty, @NonNull ConstraintLayout clComment,
      @NonNull CommonCommentLayout commentLayout, @NonNull EditText etComment,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView scrollView,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.circleEmpty = circleEmpty;
    this.clComment = clComment;
    this.commentLayout = commentLayout;
    this.etComment = etComment;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionDynamicDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent layout params without attaching; addView
    // below attaches only on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_interaction_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionDynamicDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.circle_empty;
      // circle_empty is an included layout, so it is fetched as a plain View and wrapped in its
      // own binding on the next line.
      View circleEmpty = rootView.findViewById(id);
      if (circleEmpty == null) {
        break missingId;
      }
      // This nested bind runs before any other lookup, so a view missing inside the empty-state
      // layout is reported ahead of any missing view in the rest of this layout.
      LoadingLayoutCircleEmptyBinding binding_circleEmpty = LoadingLayoutCircleEmptyBinding.bind(circleEmpty);

      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Second nested binding; like the first, it resolves the title bar's inner views and throws
      // if one is absent.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires the root view to be a LinearLayout; the two nested bindings are stored
      // in place of their raw root views.
      return new ActivityInteractionDynamicDetailsBinding((LinearLayout) rootView,
          binding_circleEmpty, clComment, commentLayout, etComment, llContent, scrollView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
