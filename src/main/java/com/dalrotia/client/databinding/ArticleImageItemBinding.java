package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * The layout's root is itself the only view, so rootView and imageView are the same object.
 */
public final class ArticleImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ArticleImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The new instance.
   */
  @NonNull
  public static ArticleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter
   * @return The new instance.
   */
  @NonNull
  public static ArticleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later with addView instead of inside inflate keeps the returned root as the
    // inflated view rather than parent.
    View root = inflater.inflate(R.layout.article_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used by the inflate(LayoutInflater, ViewGroup, boolean) to bind
   * the inflated view to the generated ArticleImageItemBinding.
   *
   * @param rootView The root view passed to bind(android.view.View)
   * @return A new instance of ArticleImageItemBinding with views for bind(android.view.View)
   * @throws NullPointerException if rootView is null
   */
  @NonNull
  public static ArticleImageItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is the only failure checked besides the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when given a view that is not an ImageView.
    ImageView imageView = (ImageView) rootView;

    return new ArticleImageItemBinding((ImageView) rootView, imageView);
  }
}
