/*
 * Binds the popup_view_contribute_typelist layout, a LinearLayout root, to a cancel ImageView, a
 * RecyclerView and a FontTextView title. inflate creates the tree and passes it to bind, which
 * resolves the three children by ID in that order. It throws a NullPointerException naming the
 * first ID not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupViewContributeTypelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvCommentTitle;

  private PopupViewContributeTypelistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rvList,
      @NonNull FontTextView tvCommentTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvList = rvList;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewContributeTypelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewContributeTypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_view_contribute_typelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewContributeTypelistBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, getResourceName below reports the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Uses R.id.tv_comment_title, the same ID PopupViewCommentsDetailBinding binds; the lookup
      // is confined to this root, so the two layouts do not interfere.
      id = R.id.tv_comment_title;
      FontTextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new PopupViewContributeTypelistBinding((LinearLayout) rootView, ivCancel, rvList,
          tvCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
