/*
 * Wraps layout_quick_news, exposing its ConstraintLayout root, an ImageView and a RecyclerView.
 * The root doubles as llQuickNews, so rootView and llQuickNews hold the same object. inflate
 * builds the tree, and bind finds the two children by id, throwing with the resource name of the
 * first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutQuickNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llQuickNews;

  @NonNull
  public final RecyclerView rvQuickNews;

  private LayoutQuickNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llQuickNews, @NonNull RecyclerView rvQuickNews) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llQuickNews = llQuickNews;
    this.rvQuickNews = rvQuickNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the flag is applied by addView
    // afterwards, so parent must not be null when it is true.
    View root = inflater.inflate(R.layout.layout_quick_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is taken as llQuickNews, so it cannot be missing. The
      // cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llQuickNews = (ConstraintLayout) rootView;

      id = R.id.rv_quick_news;
      RecyclerView rvQuickNews = rootView.findViewById(id);
      if (rvQuickNews == null) {
        break missingId;
      }

      return new LayoutQuickNewsBinding((ConstraintLayout) rootView, ivIcon, llQuickNews,
          rvQuickNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
