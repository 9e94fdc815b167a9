/*
 * Provides typed handles to the popup_save_cancel layout: a LinearLayout root and three
 * FontTextViews with IDs back, edit and save_back. The inflate overloads produce the tree that
 * bind reads. bind checks the children in that order and keeps the ID of the one being searched,
 * so a failure can name it. It builds the binding only when all three exist.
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

public final class PopupSaveCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView back;

  @NonNull
  public final FontTextView edit;

  @NonNull
  public final FontTextView saveBack;

  private PopupSaveCancelBinding(@NonNull LinearLayout rootView, @NonNull FontTextView back,
      @NonNull FontTextView edit, @NonNull FontTextView saveBack) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.saveBack = saveBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSaveCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaveCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_save_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaveCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      FontTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      FontTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.save_back;
      FontTextView saveBack = rootView.findViewById(id);
      if (saveBack == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, else ClassCastException.
      return new PopupSaveCancelBinding((LinearLayout) rootView, back, edit, saveBack);
    }
    // Turns the failed int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
