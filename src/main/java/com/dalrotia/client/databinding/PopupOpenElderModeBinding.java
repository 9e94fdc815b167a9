/*
 * Binds the popup_open_elder_mode layout, exposing its text view tvContent and its button tvOpen
 * as typed fields next to the ConstraintLayout root. The inflate overloads create the view
 * hierarchy and hand it to bind. bind checks both children in order and throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class PopupOpenElderModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final MyCustomButton tvOpen;

  private PopupOpenElderModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvContent, @NonNull MyCustomButton tvOpen) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenElderModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenElderModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_open_elder_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenElderModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open;
      MyCustomButton tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new PopupOpenElderModeBinding((ConstraintLayout) rootView, tvContent, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
