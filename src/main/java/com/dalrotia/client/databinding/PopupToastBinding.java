/*
 * Binds the popup_toast layout, a LinearLayout root holding a TextView named content and a Button
 * named tvConfirm, to typed final fields. inflate creates the view tree and passes it to bind,
 * which finds both children by ID and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button tvConfirm;

  private PopupToastBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.content = content;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToastBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the missing view's ID; content is
    // checked before tv_confirm, so if both are absent only content is reported.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout, or ClassCastException
      // is thrown.
      return new PopupToastBinding((LinearLayout) rootView, content, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
