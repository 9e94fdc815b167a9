package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * The layout is merged into a caller-supplied parent, so rootView is that parent and no standalone
 * inflate exists.
 */
public final class BannerControllerShootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imagePlayer;

  @NonNull
  public final AppCompatImageView ivCover;

  private BannerControllerShootBinding(@NonNull View rootView, @NonNull ImageView imagePlayer,
      @NonNull AppCompatImageView ivCover) {
    this.rootView = rootView;
    this.imagePlayer = imagePlayer;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view the inflated hierarchy is attached to; must not be null
   * @return The new instance.
   */
  @NonNull
  public static BannerControllerShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A merge layout has no root of its own and cannot be inflated without a parent, hence the
    // hard requirement.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated children straight into parent.
    inflater.inflate(R.layout.banner_controller_shoot, parent);
    // Children now live under parent, so the lookups search parent.
    return bind(parent);
  }

  /**
   * The method used by the inflate(LayoutInflater, ViewGroup) to bind
   * the inflated view to the generated BannerControllerShootBinding.
   *
   * @param rootView The root view passed to bind(android.view.View)
   * @return A new instance of BannerControllerShootBinding with views for bind(android.view.View)
   * @throws NullPointerException if rootView has no descendant with a matching ID
   */
  @NonNull
  public static BannerControllerShootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_player;
      ImageView imagePlayer = rootView.findViewById(id);
      if (imagePlayer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // rootView is kept uncast because the parent may be any View type.
      return new BannerControllerShootBinding(rootView, imagePlayer, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
