/*
 * Gives typed access to the root and three views of layout_home_daping_top_3: a ConstraintLayout
 * with id ctl_top, a logo image and a search text. The inflate overloads build the tree and call
 * bind. bind looks up the three ids in order and throws if any is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.RegularFontTextView;

public final class LayoutHomeDapingTop3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final RegularFontTextView tvSearch;

  private LayoutHomeDapingTop3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull ImageView ivLogoIcon,
      @NonNull RegularFontTextView tvSearch) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivLogoIcon = ivLogoIcon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDapingTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDapingTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_daping_top_3, parent, false);
    // Inflation used false, so attaching is done here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDapingTop3Binding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error after a break names the view that was not found.
    int id;
    // The first null lookup exits the block; for example, a missing ctl_top is reported even if
    // the other two are also absent.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = (ConstraintLayout) rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = (ImageView) rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RegularFontTextView tvSearch = (RegularFontTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutHomeDapingTop3Binding((ConstraintLayout) rootView, ctlTop, ivLogoIcon,
          tvSearch);
    }
    // Reports the missing view by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
