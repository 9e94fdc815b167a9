/*
 * Wraps the layout_home_top view tree with typed references to the root ConstraintLayout and seven
 * children: the ctl_top container, the fl_login frame, the iv_avatar CircleImageView, the iv_bl
 * and iv_logo_icon images, and the tv_login and tv_search text views. Both inflate overloads pass
 * the new tree to bind. bind looks up the seven children in that fixed order and builds the holder
 * only if all are found. If one is missing, it throws a NullPointerException whose message carries
 * the resource name of the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RegularFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so the references stay tied to the
 * tree given to bind.
 */
public final class LayoutHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final FrameLayout flLogin;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view with id iv_avatar in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBl;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final RegularFontTextView tvSearch;

  private LayoutHomeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull FrameLayout flLogin,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBl, @NonNull ImageView ivLogoIcon,
      @NonNull FontTextView tvLogin, @NonNull RegularFontTextView tvSearch) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.flLogin = flLogin;
    this.ivAvatar = ivAvatar;
    this.ivBl = ivBl;
    this.ivLogoIcon = ivLogoIcon;
    this.tvLogin = tvLogin;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is left unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only provides layout parameters, and
    // attaching happens in the addView below.
    View root = inflater.inflate(R.layout.layout_home_top, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in fixed order. Example: if fl_login exists but iv_avatar does not, the
    // third check breaks with id equal to R.id.iv_avatar, and iv_bl onward are never searched.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = rootView.findViewById(id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bl;
      ImageView ivBl = rootView.findViewById(id);
      if (ivBl == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RegularFontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LayoutHomeTopBinding((ConstraintLayout) rootView, ctlTop, flLogin, ivAvatar, ivBl,
          ivLogoIcon, tvLogin, tvSearch);
    }
    // getResourceName gives the package:type/entry name of the id recorded when the block broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
