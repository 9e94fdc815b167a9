/*
 * Binds the popup_share_poster layout, rooted in a ConstraintLayout, to a LinearLayout field
 * llShare and seven FontTextView fields, among them tvHb, tvReport and tvCopyLink. Both inflate
 * overloads build the tree and delegate to bind, which can also bind a tree built elsewhere. bind
 * checks each child in a fixed order and creates the binding only when all eight are present. The
 * first missing view ends the call with an exception that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a LinearLayout in bind. If the layout gives this view another class, the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvCopyLink;

  @NonNull
  public final FontTextView tvHb;

  @NonNull
  public final FontTextView tvQqHy;

  @NonNull
  public final FontTextView tvReport;

  @NonNull
  public final FontTextView tvWxHy;

  @NonNull
  public final FontTextView tvWxPyq;

  private PopupSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShare, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvCopyLink, @NonNull FontTextView tvHb, @NonNull FontTextView tvQqHy,
      @NonNull FontTextView tvReport, @NonNull FontTextView tvWxHy,
      @NonNull FontTextView tvWxPyq) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
    this.tvCopyLink = tvCopyLink;
    this.tvHb = tvHb;
    this.tvQqHy = tvQqHy;
    this.tvReport = tvReport;
    this.tvWxHy = tvWxHy;
    this.tvWxPyq = tvWxPyq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException. With
    // false, parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.popup_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break always reports the first missing view. For
    // example, if ll_share, tv_cancel and tv_copy_link are found but tv_hb is not, the error names
    // tv_hb and the remaining four are never searched.
    missingId: {
      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      FontTextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      FontTextView tvHb = rootView.findViewById(id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_qq_hy;
      FontTextView tvQqHy = rootView.findViewById(id);
      if (tvQqHy == null) {
        break missingId;
      }

      id = R.id.tv_report;
      FontTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new PopupSharePosterBinding((ConstraintLayout) rootView, llShare, tvCancel, tvCopyLink,
          tvHb, tvQqHy, tvReport, tvWxHy, tvWxPyq);
    }
    // The message uses the package-qualified resource name rather than the raw number, so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
