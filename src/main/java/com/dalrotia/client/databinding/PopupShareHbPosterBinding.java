/*
 * Binds the popup_share_hb_poster layout, rooted in a ConstraintLayout, to twelve typed child
 * fields: three LinearLayouts, one ImageView and eight FontTextViews. The inflate overloads build
 * the tree and pass it to bind, and callers holding an already inflated root can call bind
 * directly. bind resolves all twelve identifiers in a fixed order and constructs the binding only
 * once every lookup has succeeded. A single absent view aborts the whole bind with an exception
 * naming it, so no partially filled binding ever exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupShareHbPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivImage is typed and looked up as a LinearLayout, not an ImageView. If the layout changes that
   * view's class, this field and the lookup in bind must change with it, or the assignment there
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView shareWord;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvInfo;

  @NonNull
  public final FontTextView tvQqHy;

  @NonNull
  public final FontTextView tvSave2Phone;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvWxHy;

  @NonNull
  public final FontTextView tvWxPyq;

  /**
   * The constructor only stores references. bind is its sole caller, so every argument has already
   * been checked as non-null.
   */
  private PopupShareHbPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivImage, @NonNull ImageView ivQrCode, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTop, @NonNull FontTextView shareWord,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvInfo, @NonNull FontTextView tvQqHy,
      @NonNull FontTextView tvSave2Phone, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvWxHy, @NonNull FontTextView tvWxPyq) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivQrCode = ivQrCode;
    this.llShare = llShare;
    this.llTop = llTop;
    this.shareWord = shareWord;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvQqHy = tvQqHy;
    this.tvSave2Phone = tvSave2Phone;
    this.tvTitle = tvTitle;
    this.tvWxHy = tvWxHy;
    this.tvWxPyq = tvWxPyq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareHbPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareHbPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters because the inflater is told not to
    // attach. With attachToParent true, the root is added below, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_share_hb_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareHbPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, and id always holds the one being tried. For example, if
    // every view up to tv_info is found but tv_qq_hy is absent, the break leaves R.id.tv_qq_hy in
    // id and the last four lookups are skipped.
    missingId: {
      id = R.id.iv_image;
      LinearLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.share_word;
      FontTextView shareWord = rootView.findViewById(id);
      if (shareWord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      FontTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_qq_hy;
      FontTextView tvQqHy = rootView.findViewById(id);
      if (tvQqHy == null) {
        break missingId;
      }

      id = R.id.tv_save_2_phone;
      FontTextView tvSave2Phone = rootView.findViewById(id);
      if (tvSave2Phone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new PopupShareHbPosterBinding((ConstraintLayout) rootView, ivImage, ivQrCode, llShare,
          llTop, shareWord, tvCancel, tvInfo, tvQqHy, tvSave2Phone, tvTitle, tvWxHy, tvWxPyq);
    }
    // Reached only through a break, so id names the first view that was not found. The message
    // carries its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
