/*
 * Binds the popup_open_map layout: a ConstraintLayout root holding a text view named line, a
 * LinearLayout llShare and two text views, tvCancel and tvPhone. inflate builds the hierarchy and
 * defers to bind. bind resolves each child by id in field order and builds the instance only when
 * all four are present. Each inflate or bind call returns a new instance, which holds no state
 * beyond these view references.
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

public final class PopupOpenMapBinding implements ViewBinding {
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

  private PopupOpenMapBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView line,
      @NonNull LinearLayout llShare, @NonNull FontTextView tvCancel, @NonNull FontTextView tvPhone) {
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
  public static PopupOpenMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_open_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.line;
      // findViewById infers FontTextView from the assignment. If the layout declares line as
      // another view type, the implicit cast throws ClassCastException instead of reaching the
      // missing-view path.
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

      return new PopupOpenMapBinding((ConstraintLayout) rootView, line, llShare, tvCancel, tvPhone);
    }
    // id still holds the lookup that failed. For example, when line and llShare are found but
    // tv_cancel is not, the message names R.id.tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
