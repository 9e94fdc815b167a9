/*
 * Binds the popup_share_paper layout, whose root is a LinearLayout, to four FontTextView fields:
 * tvQqHy, tvSave2Phone, tvWxHy and tvWxPyq. The inflate overloads create the tree and feed it to
 * bind, which also serves trees inflated elsewhere. bind returns a binding only if every child is
 * found; otherwise it throws with the missing identifier.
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

public final class PopupSharePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvQqHy;

  @NonNull
  public final FontTextView tvSave2Phone;

  @NonNull
  public final FontTextView tvWxHy;

  @NonNull
  public final FontTextView tvWxPyq;

  private PopupSharePaperBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvQqHy,
      @NonNull FontTextView tvSave2Phone, @NonNull FontTextView tvWxHy,
      @NonNull FontTextView tvWxPyq) {
    this.rootView = rootView;
    this.tvQqHy = tvQqHy;
    this.tvSave2Phone = tvSave2Phone;
    this.tvWxHy = tvWxHy;
    this.tvWxPyq = tvWxPyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes layout parameters. attachToParent
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in the order tv_qq_hy, tv_save_2_phone, tv_wx_hy, tv_wx_pyq. If
    // tv_save_2_phone is absent, id still holds its identifier at the break and the last two
    // lookups never run.
    missingId: {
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

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new PopupSharePaperBinding((LinearLayout) rootView, tvQqHy, tvSave2Phone, tvWxHy,
          tvWxPyq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
