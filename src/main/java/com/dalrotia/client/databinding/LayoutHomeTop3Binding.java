/*
 * Builds a holder for the layout_home_top_3 view tree with typed access to the root
 * ConstraintLayout, ctl_top, iv_logo_icon and tv_search. The inflate overloads create the tree and
 * pass it to bind. bind resolves the children in order and either returns a fully populated
 * instance or throws, naming the first child it could not find.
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
 * Fields are final and set only by the private constructor, which bind alone calls after every
 * lookup has succeeded.
 */
public final class LayoutHomeTop3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final RegularFontTextView tvSearch;

  private LayoutHomeTop3Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent here only shapes the root's layout
    // parameters before the optional addView below.
    View root = inflater.inflate(R.layout.layout_home_top_3, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById searches the root and its descendants. The first null result breaks out with id
    // still set to that child's id, and later lookups are skipped.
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

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutHomeTop3Binding((ConstraintLayout) rootView, ctlTop, ivLogoIcon, tvSearch);
    }
    // Turns the failing id into its resource name so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
