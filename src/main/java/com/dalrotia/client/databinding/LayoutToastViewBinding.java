/*
 * Holds the layout_toast_view tree: a LinearLayout root and one FontTextView with id tv_show_text.
 * Callers reach the text view through the public field and the root through getRoot.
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

public final class LayoutToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvShowText;

  private LayoutToastViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvShowText) {
    this.rootView = rootView;
    this.tvShowText = tvShowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call because it would otherwise return the parent, not
    // the inflated root that bind must cast; addView does the attaching.
    View root = inflater.inflate(R.layout.layout_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_show_text;
      FontTextView tvShowText = rootView.findViewById(id);
      if (tvShowText == null) {
        break missingId;
      }

      // Reached only when tv_show_text was found; a root other than LinearLayout throws
      // ClassCastException here.
      return new LayoutToastViewBinding((LinearLayout) rootView, tvShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
