/*
 * Gives typed access to the root and seven views of the layout_home_daping_top_1 layout. These
 * cover a top container, a login frame and its text, an avatar, two images and a search text.
 * Either inflate overload builds the tree and calls bind. bind resolves each id in order and
 * returns an instance only if all seven are found; otherwise it throws with the first missing id's
 * name. The view fields and ids match LayoutHomeTop1Binding, but this class inflates a different
 * layout resource.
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

public final class LayoutHomeDapingTop1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final FrameLayout flLogin;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with this id must be that
   * class or bind fails on the cast.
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

  private LayoutHomeDapingTop1Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeDapingTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDapingTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_home_daping_top_1, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDapingTop1Binding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so after a break it names the view that was
    // absent.
    int id;
    // Leaving this block at the first null skips all later lookups; if both fl_login and tv_search
    // are absent, only fl_login is reported.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = (ConstraintLayout) rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = (FrameLayout) rootView.findViewById(id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bl;
      ImageView ivBl = (ImageView) rootView.findViewById(id);
      if (ivBl == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = (ImageView) rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = (FontTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RegularFontTextView tvSearch = (RegularFontTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new LayoutHomeDapingTop1Binding((ConstraintLayout) rootView, ctlTop, flLogin, ivAvatar,
          ivBl, ivLogoIcon, tvLogin, tvSearch);
    }
    // Converts the recorded id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
