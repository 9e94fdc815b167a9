/*
 * Inflates or wraps the layout_home_top_2 view tree and keeps typed references to its root
 * ConstraintLayout and three children: ctl_top, iv_logo_icon and tv_search. Both inflate overloads
 * end in bind. bind looks up each child by id and builds the holder through the private
 * constructor. If a child is absent, bind throws instead, so every instance has all fields filled.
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
 * Each field is final and assigned once in the private constructor, so an instance always points
 * at the view tree that was passed to bind.
 */
public final class LayoutHomeTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final RegularFontTextView tvSearch;

  private LayoutHomeTop2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root from
    // its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, and bind then runs on the returned root.
    View root = inflater.inflate(R.layout.layout_home_top_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order. If iv_logo_icon is absent, id still holds
    // R.id.iv_logo_icon when the break fires, tv_search is never looked up, and the message names
    // iv_logo_icon.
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root fails
      // here with ClassCastException.
      return new LayoutHomeTop2Binding((ConstraintLayout) rootView, ctlTop, ivLogoIcon, tvSearch);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
