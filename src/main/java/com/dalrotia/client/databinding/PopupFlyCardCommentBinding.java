/*
 * Binds the popup_fly_card_comment layout under a ConstraintLayout root, holding iv_close, line,
 * rr_list and tv_all_comments. Both inflate overloads hand the tree to bind, which resolves the
 * four views in order and throws on the first one absent, so a returned binding never has null
 * fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupFlyCardCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so the view with id line may be any widget class without breaking the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rrList;

  @NonNull
  public final FontTextView tvAllComments;

  private PopupFlyCardCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull RecyclerView rrList, @NonNull FontTextView tvAllComments) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.rrList = rrList;
    this.tvAllComments = tvAllComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFlyCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFlyCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment, if requested, happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_fly_card_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFlyCardCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block exits early on a null lookup; e.g. with rr_list absent, id stays
    // R.id.rr_list and tv_all_comments is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rr_list;
      RecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.tv_all_comments;
      FontTextView tvAllComments = rootView.findViewById(id);
      if (tvAllComments == null) {
        break missingId;
      }

      return new PopupFlyCardCommentBinding((ConstraintLayout) rootView, ivClose, line, rrList,
          tvAllComments);
    }
    // Converts the stored id to its resource name so the exception message shows which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
