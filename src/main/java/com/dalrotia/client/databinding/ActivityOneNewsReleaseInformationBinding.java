/*
 * Binds the layout activity_one_news_release_information, whose ConstraintLayout root holds a
 * single required child, create_circle_content, exposed as an
 * ItemReleaseInformationContentBinding. inflate builds the tree, and bind checks that one id
 * before handing the child to the nested binding.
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

public final class ActivityOneNewsReleaseInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included content view; its inner views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ItemReleaseInformationContentBinding createCircleContent;

  private ActivityOneNewsReleaseInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemReleaseInformationContentBinding createCircleContent) {
    this.rootView = rootView;
    this.createCircleContent = createCircleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsReleaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params but is not attached here, so inflate returns the
    // root itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_news_release_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsReleaseInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.create_circle_content;
      View createCircleContent = rootView.findViewById(id);
      if (createCircleContent == null) {
        break missingId;
      }
      // Runs only once the child view exists; the nested bind then resolves that view's own
      // children.
      ItemReleaseInformationContentBinding binding_createCircleContent = ItemReleaseInformationContentBinding.bind(createCircleContent);

      return new ActivityOneNewsReleaseInformationBinding((ConstraintLayout) rootView,
          binding_createCircleContent);
    }
    // The only id that can be named here is create_circle_content, since it is the sole one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
