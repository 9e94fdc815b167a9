/*
 * Binds the popup_cutout_remove_part layout, a LinearLayout root with three required
 * FontTextViews: title, tv_cancel and tv_enter. inflate creates the tree and bind resolves each
 * child once, failing fast with the missing id's resource name instead of producing a partial
 * binding.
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

public final class PopupCutoutRemovePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvEnter;

  private PopupCutoutRemovePartBinding(@NonNull LinearLayout rootView, @NonNull FontTextView title,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvEnter) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCutoutRemovePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCutoutRemovePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view joins the parent solely through addView
    // below, so with attachToParent false the caller attaches it later.
    View root = inflater.inflate(R.layout.popup_cutout_remove_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCutoutRemovePartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run title, tv_cancel, tv_enter; if title and tv_enter are both missing, the break
    // after title stops the search and only title is reported.
    missingId: {
      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      FontTextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      return new PopupCutoutRemovePartBinding((LinearLayout) rootView, title, tvCancel, tvEnter);
    }
    // getResourceName gives the package-qualified entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
