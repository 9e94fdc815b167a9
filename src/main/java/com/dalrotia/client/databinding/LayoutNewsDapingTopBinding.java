/*
 * Binds the layout_news_daping_top layout, a LinearLayout root with one inner LinearLayout,
 * llNewsTop. inflate builds the tree and passes the root to bind, which finds ll_news_top by id
 * and throws if it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutNewsDapingTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootView is the view bind received; this field is the view matched by R.id.ll_news_top, and
   * findViewById also checks the root itself when matching.
   */
  @NonNull
  public final LinearLayout llNewsTop;

  private LayoutNewsDapingTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewsTop) {
    this.rootView = rootView;
    this.llNewsTop = llNewsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDapingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDapingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root; attaching is done
    // with addView when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_daping_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDapingTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_news_top;
      LinearLayout llNewsTop = rootView.findViewById(id);
      if (llNewsTop == null) {
        break missingId;
      }

      return new LayoutNewsDapingTopBinding((LinearLayout) rootView, llNewsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
