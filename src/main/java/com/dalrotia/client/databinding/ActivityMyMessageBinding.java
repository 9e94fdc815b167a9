/*
 * Builds a typed holder for the views of the activity_my_message layout, so callers reach each
 * view through a field instead of calling findViewById. Either inflate creates the layout and
 * hands its root to bind, or bind is called on a root that already exists. bind looks up each
 * required id in a fixed order and stops at the first one that is absent, so it fails with that
 * view's resource name instead of returning a holder with a null field. The title bar is wrapped
 * in its own nested binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView followMore;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSystemMessage;

  @NonNull
  public final TextView likeMore;

  @NonNull
  public final TextView systemMessageMore;

  /**
   * This is a nested binding, not a view; reach the title bar's own children through it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked that every argument is non-null.
   */
  private ActivityMyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView commentMore,
      @NonNull TextView followMore, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutSystemMessage, @NonNull TextView likeMore,
      @NonNull TextView systemMessageMore, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.commentMore = commentMore;
    this.followMore = followMore;
    this.layoutComment = layoutComment;
    this.layoutFollow = layoutFollow;
    this.layoutLike = layoutLike;
    this.layoutSystemMessage = layoutSystemMessage;
    this.likeMore = likeMore;
    this.systemMessageMore = systemMessageMore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so inflate returns the layout's own root rather
    // than the parent, and bind can run on it; any parent given only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, landing on the throw
    // below while id still holds the id that was not found.
    missingId: {
      id = R.id.comment_more;
      TextView commentMore = rootView.findViewById(id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.follow_more;
      TextView followMore = rootView.findViewById(id);
      if (followMore == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = rootView.findViewById(id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_system_message;
      LinearLayout layoutSystemMessage = rootView.findViewById(id);
      if (layoutSystemMessage == null) {
        break missingId;
      }

      id = R.id.like_more;
      TextView likeMore = rootView.findViewById(id);
      if (likeMore == null) {
        break missingId;
      }

      id = R.id.system_message_more;
      TextView systemMessageMore = rootView.findViewById(id);
      if (systemMessageMore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityMyMessageBinding((LinearLayout) rootView, commentMore, followMore,
          layoutComment, layoutFollow, layoutLike, layoutSystemMessage, likeMore, systemMessageMore,
          binding_titleBar);
    }
    // For example, if comment_more is found but follow_more is not, id still equals
    // R.id.follow_more, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
