/*
 * Binds the activity_topic_single_top layout: a LinearLayout root holding a content LinearLayout,
 * a SmartRefreshLayout and an included title bar. inflate inflates the resource and calls bind,
 * which looks up the three children in order and throws with the resource name of the first one
 * missing. The title bar is kept as a nested binding, not as a raw view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityTopicSingleTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding built from the view with id title_bar, which gives access to that included
   * layout's own children.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityTopicSingleTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSingleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView only when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityTopicSingleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_single_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSingleTopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The included title bar is first found as a plain View and wrapped by
      // CommonTitleBarRedBinding.bind only after the null check, so a missing include is reported
      // under this layout's title_bar id.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new ActivityTopicSingleTopBinding((LinearLayout) rootView, layoutContent, srl,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
