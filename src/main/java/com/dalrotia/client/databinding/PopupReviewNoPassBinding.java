/*
 * Binds the popup_review_no_pass layout, whose root is a LinearLayout, to an EditText and two
 * Buttons found by the IDs edit, tv_cancel and tv_confirm. inflate creates the tree and calls
 * bind. bind resolves the three children in that order and throws on the first one absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupReviewNoPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  private PopupReviewNoPassBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull Button tvCancel, @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.edit = edit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReviewNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReviewNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_review_no_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReviewNoPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      // Declared types must match the layout: tv_cancel and tv_confirm must be Buttons in this
      // layout, or the assignment throws ClassCastException.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new PopupReviewNoPassBinding((LinearLayout) rootView, edit, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
