/*
 * Wraps the fragment_onenews_live_introduction layout, whose ConstraintLayout root must contain a
 * WebView with ID wv_content. The inflate overloads create the tree and defer to bind, the only
 * path to the private constructor, so an instance always carries both views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentOnenewsLiveIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvContent;

  private FragmentOnenewsLiveIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater never adds the view itself; the
    // explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_onenews_live_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsLiveIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new FragmentOnenewsLiveIntroductionBinding((ConstraintLayout) rootView, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
