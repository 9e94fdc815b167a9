/*
 * Inflates or wraps the activity_my layout and holds typed references to 26 of its views: four
 * ConstraintLayout containers, a CircleImageView avatar, five ImageViews and sixteen
 * FontTextViews. Both inflate overloads pass the new tree to bind. bind checks every id in
 * alphabetical order of the id names and calls the private constructor only after all of them have
 * resolved, so every public field is non-null in any instance. The first absent id in that order
 * stops the lookups and ends in a NullPointerException naming it.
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
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields are child containers found by id. They are separate from
   * rootView, which is also a ConstraintLayout but is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * bind requires both ctl_login and ctl_not_login to exist in the layout; a layout that has only
   * one of them fails to bind.
   */
  @NonNull
  public final ConstraintLayout ctlLogin;

  @NonNull
  public final ConstraintLayout ctlNotLogin;

  @NonNull
  public final ConstraintLayout ctlTop;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under iv_avatar must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraLogin;

  @NonNull
  public final ImageView ivCameraNotLogin;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  /**
   * Each FontTextView field maps to the id of the same name in snake case, for example
   * tvSignGetScore to tv_sign_get_score.
   */
  @NonNull
  public final FontTextView tvBl;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvHistory;

  @NonNull
  public final FontTextView tvHnh;

  @NonNull
  public final FontTextView tvId;

  @NonNull
  public final FontTextView tvLive;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvLoginText;

  @NonNull
  public final FontTextView tvMsg;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvSettings;

  @NonNull
  public final FontTextView tvSignGetScore;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView userPage;

  /**
   * Takes the root plus 26 views in declaration order. Many parameters share a type (sixteen
   * FontTextViews, five ImageViews), so swapping two of them still compiles but assigns fields to
   * the wrong views.
   */
  private ActivityMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout ctlLogin,
      @NonNull ConstraintLayout ctlNotLogin, @NonNull ConstraintLayout ctlTop,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCameraLogin, @NonNull ImageView ivCameraNotLogin,
      @NonNull ImageView ivImg, @NonNull ImageView ivMore, @NonNull FontTextView tvBl,
      @NonNull FontTextView tvCollection, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvHistory, @NonNull FontTextView tvHnh, @NonNull FontTextView tvId,
      @NonNull FontTextView tvLive, @NonNull FontTextView tvLogin,
      @NonNull FontTextView tvLoginText, @NonNull FontTextView tvMsg, @NonNull FontTextView tvName,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvSettings,
      @NonNull FontTextView tvSignGetScore, @NonNull FontTextView tvTitle,
      @NonNull FontTextView userPage) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.ctlLogin = ctlLogin;
    this.ctlNotLogin = ctlNotLogin;
    this.ctlTop = ctlTop;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCameraLogin = ivCameraLogin;
    this.ivCameraNotLogin = ivCameraNotLogin;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.tvBl = tvBl;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvHistory = tvHistory;
    this.tvHnh = tvHnh;
    this.tvId = tvId;
    this.tvLive = tvLive;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSettings = tvSettings;
    this.tvSignGetScore = tvSignGetScore;
    this.tvTitle = tvTitle;
    this.userPage = userPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no generated LayoutParams and its layout_ attributes wait
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. When attachToParent is true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order, from constraintLayout5 through user_page. When
      // several are missing, only the first of them in that order is reported.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ctl_login;
      ConstraintLayout ctlLogin = rootView.findViewById(id);
      if (ctlLogin == null) {
        break missingId;
      }

      id = R.id.ctl_not_login;
      ConstraintLayout ctlNotLogin = rootView.findViewById(id);
      if (ctlNotLogin == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById infers the target type from the assignment, so a view of another class under
      // iv_avatar throws a ClassCastException here rather than reaching the null check.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // R.id.iv_back is the same resource id used by other layouts, but findViewById only searches
      // inside rootView, so views in other trees are never found here.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_login;
      ImageView ivCameraLogin = rootView.findViewById(id);
      if (ivCameraLogin == null) {
        break missingId;
      }

      id = R.id.iv_camera_not_login;
      ImageView ivCameraNotLogin = rootView.findViewById(id);
      if (ivCameraNotLogin == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_bl;
      FontTextView tvBl = rootView.findViewById(id);
      if (tvBl == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_history;
      FontTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hnh;
      FontTextView tvHnh = rootView.findViewById(id);
      if (tvHnh == null) {
        break missingId;
      }

      id = R.id.tv_id;
      FontTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_live;
      FontTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      FontTextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      FontTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      FontTextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sign_get_score;
      FontTextView tvSignGetScore = rootView.findViewById(id);
      if (tvSignGetScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_page;
      FontTextView userPage = rootView.findViewById(id);
      if (userPage == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter list one for one. Adding a
      // view means adding a field, a parameter, an assignment and a lookup in matching positions.
      return new ActivityMyBinding((ConstraintLayout) rootView, constraintLayout5, ctlLogin,
          ctlNotLogin, ctlTop, ivAvatar, ivBack, ivCameraLogin, ivCameraNotLogin, ivImg, ivMore,
          tvBl, tvCollection, tvComment, tvHistory, tvHnh, tvId, tvLive, tvLogin, tvLoginText,
          tvMsg, tvName, tvScore, tvSettings, tvSignGetScore, tvTitle, userPage);
    }
    // Example: if ctl_top is absent, the three container lookups before it succeed, id holds
    // R.id.ctl_top, and getResourceName gives the message its package:id/ctl_top suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
