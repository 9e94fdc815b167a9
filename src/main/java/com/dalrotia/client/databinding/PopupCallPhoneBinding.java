/*
 * Holds typed references to the line, ll_share, tv_cancel and tv_phone views of the
 * popup_call_phone layout under a ConstraintLayout root. inflate creates the view tree and hands
 * it to bind, which checks each id in a fixed order and only then builds the binding with its
 * final fields.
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

public final class PopupCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvPhone;

  private PopupCallPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView line,
      @NonNull LinearLayout llShare, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvPhone) {
    this.rootView = rootView;
    this.line = line;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container from which to derive layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order line, ll_share, tv_cancel, tv_phone, and the first null breaks out,
    // so if both tv_cancel and tv_phone are missing only tv_cancel is reported.
    missingId: {
      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.tv_phone;
      FontTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even after all lookups succeeded.
      return new PopupCallPhoneBinding((ConstraintLayout) rootView, line, llShare, tvCancel,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
