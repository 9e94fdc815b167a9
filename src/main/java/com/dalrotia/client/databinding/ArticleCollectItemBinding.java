package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Binds the views of R.layout.article_collect_item; every field is a required child, so a layout
 * that drops one fails in bind rather than leaving a null field.
 */
public final class ArticleCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auther;

  @NonNull
  public final TextView contStatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView likenum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDelete;

  private ArticleCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auther, @NonNull TextView contStatus, @NonNull ImageView img,
      @NonNull TextView likenum, @NonNull TextView title, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.auther = auther;
    this.contStatus = contStatus;
    this.img = img;
    this.likenum = likenum;
    this.title = title;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static ArticleCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ArticleCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so layout params come from parent but the add happens
    // below only when asked; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.article_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used by the inflate(LayoutInflater, ViewGroup, boolean) to bind
   * the inflated view to the generated ArticleCollectItemBinding.
   *
   * @param rootView The root view passed to bind(android.view.View)
   * @return A new instance of ArticleCollectItemBinding with views for bind(android.view.View)
   * @throws NullPointerException if rootView has no descendant with a matching ID
   */
  @NonNull
  public static ArticleCollectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so a break leaves id naming the first view
    // that was missing and the message below reports it.
    missingId: {
      id = R.id.auther;
      TextView auther = rootView.findViewById(id);
      if (auther == null) {
        break missingId;
      }

      id = R.id.contStatus;
      TextView contStatus = rootView.findViewById(id);
      if (contStatus == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.likenum;
      TextView likenum = rootView.findViewById(id);
      if (likenum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view throws
      // ClassCastException after all children were found.
      return new ArticleCollectItemBinding((ConstraintLayout) rootView, auther, contStatus, img,
          likenum, title, tvDelete);
    }
    // getResourceName needs the ID to exist in these resources; it only runs after a lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
