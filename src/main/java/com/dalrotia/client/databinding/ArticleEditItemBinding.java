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
 * Binds R.layout.article_edit_item; all five child views are required, and lookups run in field
 * order so the first absent one is reported.
 */
public final class ArticleEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auther;

  @NonNull
  public final TextView delet;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ArticleEditItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auther,
      @NonNull TextView delet, @NonNull TextView edit, @NonNull ImageView img,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.auther = auther;
    this.delet = delet;
    this.edit = edit;
    this.img = img;
    this.title = title;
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
  public static ArticleEditItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ArticleEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; the explicit addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.article_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used by the inflate(LayoutInflater, ViewGroup, boolean) to bind
   * the inflated view to the generated ArticleEditItemBinding.
   *
   * @param rootView The root view passed to bind(android.view.View)
   * @return A new instance of ArticleEditItemBinding with views for bind(android.view.View)
   * @throws NullPointerException if rootView has no descendant with a matching ID
   */
  @NonNull
  public static ArticleEditItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so on break it holds exactly the ID that came back
    // null.
    missingId: {
      id = R.id.auther;
      TextView auther = rootView.findViewById(id);
      if (auther == null) {
        break missingId;
      }

      id = R.id.delet;
      TextView delet = rootView.findViewById(id);
      if (delet == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the children alone are not
      // enough.
      return new ArticleEditItemBinding((ConstraintLayout) rootView, auther, delet, edit, img,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
