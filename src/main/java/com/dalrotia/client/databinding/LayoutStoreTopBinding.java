/*
 * Wraps the layout_store_top view tree in an object that keeps direct references to its root
 * ConstraintLayout and seven child views, so callers never search the tree again. Both inflate
 * overloads build the tree from the layout resource and hand it to bind. bind resolves each child
 * by ID once, then either builds the binding or throws an exception naming the first view it could
 * not find. All fields are final, so a binding keeps pointing at the tree it was built from.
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

public final class LayoutStoreTopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final FrameLayout flLogin;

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

  private LayoutStoreTopBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static LayoutStoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. Attaching
    // happens through addView below, which keeps the returned view the layout root rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_store_top, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of the labelled
    // block with id still holding the ID that failed. Because the lookups run in the listed order,
    // only the first missing view is reported.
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutStoreTopBinding((ConstraintLayout) rootView, ctlTop, flLogin, ivAvatar, ivBl,
          ivLogoIcon, tvLogin, tvSearch);
    }
    // Turns the numeric ID into its package:type/entry name. If ctl_top is found but fl_login is
    // not, id holds R.id.fl_login and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
