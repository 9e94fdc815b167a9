/*
 * Binds the popup_share_fly_card layout, whose root is a LinearLayout, to five FontTextView
 * fields: tvCopyLink, tvCreatePoster, tvQqHy, tvWxHy and tvWxPyq. The inflate overloads create the
 * view tree and hand it to bind, which also accepts a tree built elsewhere. bind resolves each
 * identifier under the root and returns a binding only when all five views are present; otherwise
 * it throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupShareFlyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCopyLink;

  @NonNull
  public final FontTextView tvCreatePoster;

  @NonNull
  public final FontTextView tvQqHy;

  @NonNull
  public final FontTextView tvWxHy;

  @NonNull
  public final FontTextView tvWxPyq;

  private PopupShareFlyCardBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCopyLink, @NonNull FontTextView tvCreatePoster,
      @NonNull FontTextView tvQqHy, @NonNull FontTextView tvWxHy,
      @NonNull FontTextView tvWxPyq) {
    this.rootView = rootView;
    this.tvCopyLink = tvCopyLink;
    this.tvCreatePoster = tvCreatePoster;
    this.tvQqHy = tvQqHy;
    this.tvWxHy = tvWxHy;
    this.tvWxPyq = tvWxPyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareFlyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareFlyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent provide
    // layout parameters. When attachToParent is set, the root is added by hand below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_fly_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareFlyCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the fixed order tv_copy_link, tv_create_poster, tv_qq_hy, tv_wx_hy,
    // tv_wx_pyq. The first absent view stops the search with its identifier left in id.
    missingId: {
      id = R.id.tv_copy_link;
      FontTextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_create_poster;
      FontTextView tvCreatePoster = rootView.findViewById(id);
      if (tvCreatePoster == null) {
        break missingId;
      }

      id = R.id.tv_qq_hy;
      FontTextView tvQqHy = rootView.findViewById(id);
      if (tvQqHy == null) {
        break missingId;
      }

      id = R.id.tv_wx_hy;
      FontTextView tvWxHy = rootView.findViewById(id);
      if (tvWxHy == null) {
        break missingId;
      }

      id = R.id.tv_wx_pyq;
      FontTextView tvWxPyq = rootView.findViewById(id);
      if (tvWxPyq == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupShareFlyCardBinding((LinearLayout) rootView, tvCopyLink, tvCreatePoster,
          tvQqHy, tvWxHy, tvWxPyq);
    }
    // getResourceName turns the numeric identifier into its package-qualified name, one ending in
    // id/ and the view's identifier, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
