/*
 * Binds the activity_learn_question layout, a ConstraintLayout root holding FontTextViews,
 * ImageViews, LinearLayouts, a FrameLayout, a MyCustomButton and two included layouts. inflate
 * creates the tree and hands its root to bind. bind resolves eighteen ids in declaration order and
 * converts the two includes, layout_empty and title_bar, into LoadingLayoutEmptyBinding and
 * LearnTitleBarBinding. The private constructor runs only when every lookup has succeeded, so each
 * public field is non-null. A missing view aborts binding with a NullPointerException naming the
 * first absent id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

/**
 * Immutable holder: every field is final and set once by the constructor.
 */
public final class ActivityLearnQuestionBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView centerTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Nested binding built from the view under layout_empty; its children are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final LoadingLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final FontTextView showAnnouncement;

  @NonNull
  public final FontTextView showMore;

  @NonNull
  public final MyCustomButton start;

  /**
   * Second nested binding, built from the view under title_bar.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  @NonNull
  public final FontTextView tvAward;

  @NonNull
  public final FontTextView tvRank;

  @NonNull
  public final FontTextView tvRecord;

  /**
   * Private so that instances come only from bind, which supplies every argument after its null
   * check.
   */
  private ActivityLearnQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView centerTitle, @NonNull FrameLayout container,
      @NonNull ImageView imageView, @NonNull ImageView ivAward, @NonNull ImageView ivRank,
      @NonNull ImageView ivRecord, @NonNull LoadingLayoutEmptyBinding layoutEmpty,
      @NonNull LinearLayout llAward, @NonNull LinearLayout llBottom, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llRecord, @NonNull FontTextView showAnnouncement,
      @NonNull FontTextView showMore, @NonNull MyCustomButton start,
      @NonNull LearnTitleBarBinding titleBar, @NonNull FontTextView tvAward,
      @NonNull FontTextView tvRank, @NonNull FontTextView tvRecord) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.container = container;
    this.imageView = imageView;
    this.ivAward = ivAward;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.layoutEmpty = layoutEmpty;
    this.llAward = llAward;
    this.llBottom = llBottom;
    this.llRank = llRank;
    this.llRecord = llRecord;
    this.showAnnouncement = showAnnouncement;
    this.showMore = showMore;
    this.start = start;
    this.titleBar = titleBar;
    this.tvAward = tvAward;
    this.tvRank = tvRank;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; nothing is attached and no parent layout params reach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does that instead when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_learn_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.center_title;
      FontTextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = rootView.findViewById(id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Typed as View because only the include's root is needed; resolving it further is left to
      // LoadingLayoutEmptyBinding.bind.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LoadingLayoutEmptyBinding binding_layoutEmpty = LoadingLayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.ll_award;
      LinearLayout llAward = rootView.findViewById(id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.show_announcement;
      FontTextView showAnnouncement = rootView.findViewById(id);
      if (showAnnouncement == null) {
        break missingId;
      }

      id = R.id.show_more;
      FontTextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.start;
      MyCustomButton start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Same pattern as layout_empty: the found view is converted into its own binding before the
      // lookups continue.
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      id = R.id.tv_award;
      FontTextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      FontTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_record;
      FontTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new ActivityLearnQuestionBinding((ConstraintLayout) rootView, centerTitle, container,
          imageView, ivAward, ivRank, ivRecord, binding_layoutEmpty, llAward, llBottom, llRank,
          llRecord, showAnnouncement, showMore, start, binding_titleBar, tvAward, tvRank, tvRecord);
    }
    // For example, with every view present except tv_rank, the sixteen earlier lookups pass and
    // the break leaves id at R.id.tv_rank. getResourceName then turns it into the full
    // package:id/tv_rank name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
