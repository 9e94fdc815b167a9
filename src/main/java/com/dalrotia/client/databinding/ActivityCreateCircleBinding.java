/*
 * Wraps the create-circle layout, which holds a submit button and two nested layouts, each exposed
 * as its own binding object. Both inflate paths end in bind, which finds each child by id in a
 * fixed order and stops at the first one missing. The nested parts are bound as soon as they are
 * found, before the submit button is looked up.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityCreateCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemSocialCreatecircleContentBinding createCircleContent;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final MyCustomButton tvSubmit;

  private ActivityCreateCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSocialCreatecircleContentBinding createCircleContent,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull MyCustomButton tvSubmit) {
    this.rootView = rootView;
    this.createCircleContent = createCircleContent;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout's root, not
    // the parent; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the report below with id still set to that view's id; a missing
    // title_bar, for example, is named even though create_circle_content was already found and
    // bound.
    missingId: {
      id = R.id.create_circle_content;
      View createCircleContent = rootView.findViewById(id);
      if (createCircleContent == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind; anything that call throws
      // propagates unchanged and never reaches the missing-id report here.
      ItemSocialCreatecircleContentBinding binding_createCircleContent = ItemSocialCreatecircleContentBinding.bind(createCircleContent);

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_submit;
      MyCustomButton tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityCreateCircleBinding((ConstraintLayout) rootView,
          binding_createCircleContent, binding_titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
