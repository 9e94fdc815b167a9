/*
 * Gives typed access to the activity_release_information layout, which this binding sees only as
 * two included sub-layouts under a ConstraintLayout root. bind finds each included root by id and
 * wraps it in that sub-layout's own binding class, so the fields hold bindings rather than views.
 * inflate creates the tree and then calls bind.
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

public final class ActivityReleaseInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; callers reach the content views through it.
   */
  @NonNull
  public final ItemReleaseInformationContentBinding createCircleContent;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityReleaseInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemReleaseInformationContentBinding createCircleContent,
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
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps the layout's root as the result; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_release_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.create_circle_content;
      View createCircleContent = rootView.findViewById(id);
      if (createCircleContent == null) {
        break missingId;
      }
      // The content is bound before title_bar is even looked up, so a failure inside this nested
      // bind happens first.
      ItemReleaseInformationContentBinding binding_createCircleContent = ItemReleaseInformationContentBinding.bind(createCircleContent);

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityReleaseInformationBinding((ConstraintLayout) rootView,
          binding_createCircleContent, binding_titleBar);
    }
    // Only the two ids checked directly here can reach this message: create_circle_content or
    // title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
