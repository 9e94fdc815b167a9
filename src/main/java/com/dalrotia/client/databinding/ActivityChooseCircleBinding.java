/*
 * Binds the activity_choose_circle layout, whose two required children are both included layouts.
 * For that reason bind wraps each found view in its own binding class instead of storing the view.
 * Both inflation paths lead into bind, and a missing id ends in an exception that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityChooseCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included circle content, so its inner views are reached through this object
   * rather than through a View field.
   */
  @NonNull
  public final ItemChooseCircleContentBinding createCircleContent;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityChooseCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChooseCircleContentBinding createCircleContent,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.createCircleContent = createCircleContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; adding to it is done explicitly afterward, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCircleBinding bind(@NonNull View rootView) {
    int id;
    // Only two checks run. If create_circle_content is missing, title_bar is never looked up and
    // the message names create_circle_content.
    missingId: {
      id = R.id.create_circle_content;
      View createCircleContent = rootView.findViewById(id);
      if (createCircleContent == null) {
        break missingId;
      }
      ItemChooseCircleContentBinding binding_createCircleContent = ItemChooseCircleContentBinding.bind(createCircleContent);

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // Fails with ClassCastException when the root of the given tree is not a ConstraintLayout.
      return new ActivityChooseCircleBinding((ConstraintLayout) rootView,
          binding_createCircleContent, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
