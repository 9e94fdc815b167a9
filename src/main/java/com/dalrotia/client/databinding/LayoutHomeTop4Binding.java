/*
 * Wraps the layout_home_top_4 view tree, giving typed references to its root ConstraintLayout plus
 * ctl_top, iv_logo_icon and tv_search. inflate creates the tree and hands it to bind, which checks
 * each child by id in turn. A complete set yields an instance through the private constructor; a
 * gap raises NullPointerException naming that view.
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

/**
 * The public fields are final and assigned once, so they keep pointing at the views found during
 * bind.
 */
public final class LayoutHomeTop4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final RegularFontTextView tvSearch;

  private LayoutHomeTop4Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeTop4Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the third argument is always false, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_home_top_4, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if ctl_top is present but tv_search is not, the third check breaks out with id
    // equal to R.id.tv_search, and that name goes into the message.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RegularFontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout root element; another type throws
      // ClassCastException.
      return new LayoutHomeTop4Binding((ConstraintLayout) rootView, ctlTop, ivLogoIcon, tvSearch);
    }
    // getResourceName maps the id recorded by the break to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
