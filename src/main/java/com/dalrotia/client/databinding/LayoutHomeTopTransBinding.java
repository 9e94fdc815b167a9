/*
 * Holds typed references into the layout_home_top_trans view tree: its root ConstraintLayout plus
 * ctl_top, fl_login, iv_avatar, iv_bl, iv_logo_icon, tv_login and tv_search. Both inflate
 * overloads hand the tree to bind. bind finds each child by id in that order and either returns a
 * fully populated instance or throws, naming the first child it could not locate. The field set
 * and lookup order match those used for layout_home_top; only the inflated layout resource
 * differs.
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
 * The fields are final and assigned once in the private constructor, which bind calls only after
 * all seven lookups succeed.
 */
public final class LayoutHomeTopTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final FrameLayout flLogin;

  /**
   * Declared as CircleImageView, so the iv_avatar element in this layout must be of that class.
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

  private LayoutHomeTopTransBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeTopTransBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; parent is used only for layout parameters, and
    // the explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_home_top_trans, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopTransBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null result breaks out immediately with id still holding that child's id. For example,
    // a missing tv_login stops the search before tv_search is tried.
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

      // The root is cast to ConstraintLayout, so a layout whose root element is another type fails
      // with ClassCastException.
      return new LayoutHomeTopTransBinding((ConstraintLayout) rootView, ctlTop, flLogin, ivAvatar,
          ivBl, ivLogoIcon, tvLogin, tvSearch);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
