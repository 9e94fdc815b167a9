/*
 * Gives typed access to a news title bar whose LinearLayout root holds two included sub-layouts.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each included
 * view by ID, wraps it in its own binding, and stores those bindings together with the root.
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

public final class CommonNewsTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the included view with ID title_bar; its children are reached through it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final NewsVideoLayoutBinding videoBar;

  private CommonNewsTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull NewsVideoLayoutBinding videoBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.videoBar = videoBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNewsTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNewsTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The view is
    // added by hand below, and with attachToParent true that needs a non-null parent.
    View root = inflater.inflate(R.layout.common_news_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNewsTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      View titleBar;
      id = R.id.title_bar;
      titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // title_bar is wrapped before video_bar is even looked up, so the two included views are
      // always bound in this order.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      View videoBar;
      id = R.id.video_bar;
      videoBar = rootView.findViewById(id);
      if (videoBar == null) {
        break missingId;
      }
      NewsVideoLayoutBinding binding_videoBar = NewsVideoLayoutBinding.bind(videoBar);

      return new CommonNewsTitleBarBinding((LinearLayout) rootView, binding_titleBar,
          binding_videoBar);
    }
    // id still holds the last ID tried, so a missing video_bar gives a name ending in
    // id/video_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
