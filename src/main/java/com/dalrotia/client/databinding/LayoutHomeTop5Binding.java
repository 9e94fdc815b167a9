/*
 * Gives typed access to the layout_home_top_5 view tree: the root ConstraintLayout and four
 * children, ctl_top, iv_logo_icon, iv_newspaper and tv_search. The inflate overloads produce the
 * tree and call bind. bind checks the children in that order and constructs the holder only if all
 * four are present; otherwise it throws, naming the first missing one.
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
 * The fields are final and filled only by the private constructor after bind has found every
 * child.
 */
public final class LayoutHomeTop5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final ImageView ivNewspaper;

  @NonNull
  public final RegularFontTextView tvSearch;

  private LayoutHomeTop5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull ImageView ivLogoIcon,
      @NonNull ImageView ivNewspaper, @NonNull RegularFontTextView tvSearch) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivLogoIcon = ivLogoIcon;
    this.ivNewspaper = ivNewspaper;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent just supplies layout parameters, and the optional
    // addView follows.
    View root = inflater.inflate(R.layout.layout_home_top_5, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. For example, a missing iv_newspaper leaves id at
    // R.id.iv_newspaper, and tv_search is never searched.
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

      id = R.id.iv_newspaper;
      ImageView ivNewspaper = rootView.findViewById(id);
      if (ivNewspaper == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RegularFontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast; otherwise ClassCastException is
      // thrown.
      return new LayoutHomeTop5Binding((ConstraintLayout) rootView, ctlTop, ivLogoIcon, ivNewspaper,
          tvSearch);
    }
    // The id left by the break is turned into its resource name so the message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
