/*
 * Ties the views of the activity_newspaper layout to typed fields, so callers need no lookups of
 * their own. Both inflate overloads build the view tree and pass it to bind. bind finds two image
 * views and the title bar, wraps the title bar in a CommonTitleBarRedBinding, and creates the
 * instance through the private constructor. A missing view stops bind with a NullPointerException
 * naming that view's resource.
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

public final class ActivityNewspaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newsHnrb;

  @NonNull
  public final ImageView newsHnzb;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityNewspaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newsHnrb,
      @NonNull ImageView newsHnzb, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.newsHnrb = newsHnrb;
    this.newsHnzb = newsHnzb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the tree. Attaching
    // is done below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewspaperBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reporting its resource name.
    int id;
    missingId: {
      id = R.id.news_hnrb;
      ImageView newsHnrb = rootView.findViewById(id);
      if (newsHnrb == null) {
        break missingId;
      }

      id = R.id.news_hnzb;
      ImageView newsHnzb = rootView.findViewById(id);
      if (newsHnzb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityNewspaperBinding((ConstraintLayout) rootView, newsHnrb, newsHnzb,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
