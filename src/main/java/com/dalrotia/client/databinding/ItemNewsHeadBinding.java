/*
 * Binds the item_news_head layout, a LinearLayout root that holds an icon, a line view, a ring
 * image and a title text. inflate creates the tree, and bind finds the four children in order,
 * throwing on the first one that is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemNewsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final FontTextView title;

  private ItemNewsHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull ImageView ring, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.ring = ring;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the item root is returned. The parent only lends layout params until
    // addView attaches the item below.
    View root = inflater.inflate(R.layout.item_news_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // line is kept as a plain View without a cast, so any view type with this id is accepted.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = (ImageView) rootView.findViewById(id);
      if (ring == null) {
        break missingId;
      }

      // ItemNewsColumnBinding also uses R.id.title, but each lookup is scoped to its own root, so
      // the two do not clash.
      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNewsHeadBinding((LinearLayout) rootView, ivIcon, line, ring, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
