/*
 * Binds res_cn_toolbar, a FrameLayout with back and menu icons, a menu text, a title text and a
 * divider view, to typed fields. Both inflate methods produce a root and pass it to bind. bind
 * uses the root itself as cnToolbar and looks up the five child IDs in order. It throws with the
 * resource name of the first one not found, and only builds the object when all five are present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ResCnToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout that getRoot() returns; it is not looked up by ID.
   */
  @NonNull
  public final FrameLayout cnToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final FontTextView tvMenu;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Typed as a plain View, so any view class can serve under the view_divider ID.
   */
  @NonNull
  public final View viewDivider;

  private ResCnToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cnToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMenu,
      @NonNull FontTextView tvMenu, @NonNull FontTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cnToolbar = cnToolbar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResCnToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResCnToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's LayoutParams. Attaching is done
    // below by addView and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.res_cn_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResCnToolbarBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException before
    // any ID is checked.
    FrameLayout cnToolbar = (FrameLayout) rootView;

    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting. With both iv_back and tv_title absent, id still holds
      // R.id.iv_back at the break, so only iv_back is named.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      FontTextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already held as
      // cnToolbar.
      return new ResCnToolbarBinding((FrameLayout) rootView, cnToolbar, ivBack, ivMenu, tvMenu,
          tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
