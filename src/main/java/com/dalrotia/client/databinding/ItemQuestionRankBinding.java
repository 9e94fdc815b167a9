/*
 * Gives typed access to the item_question_rank layout: a LinearLayout root holding an ImageView,
 * four FontTextViews and a CircleImageView from the de.hdodenhof library. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which resolves all six children before constructing anything, so a partly
 * bound instance never exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuestionRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final FontTextView tvRank;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Typed as CircleImageView, so the view with id user_avatar must be that class or a subclass;
   * any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView userAvatar;

  private ItemQuestionRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull FontTextView tvRank, @NonNull FontTextView tvScore, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvUserName, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.item_question_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run from iv_rank through user_avatar. On the first null, control jumps past
    // the return with id naming that view, so later ids are never checked.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      FontTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemQuestionRankBinding((LinearLayout) rootView, ivRank, tvRank, tvScore, tvTime,
          tvUserName, userAvatar);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
