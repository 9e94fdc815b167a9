/*
 * Gives typed access to the activity_lose_publish layout, a LinearLayout root holding two lists,
 * an image, a ViewPager and a title bar. inflate ends in bind, which looks up the five ids in
 * order and stops at the first one that is absent. The title bar is not kept as a raw view. Its
 * view is passed to CommonTitleBarRedBinding.bind, and the field holds that nested binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;

public final class ActivityLosePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvTypeName;

  /**
   * Holds the binding built from the view with id title_bar, not that view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ViewPager vp;

  private ActivityLosePublishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvTypeName,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull ImageView topImage,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rvCategoryList = rvCategoryList;
    this.rvTypeName = rvTypeName;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLosePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLosePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lose_publish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLosePublishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = rootView.findViewById(id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_type_name;
      RecyclerView rvTypeName = rootView.findViewById(id);
      if (rvTypeName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because typed access to it comes from the nested binding built
      // next.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before topImage and vp are looked up, so anything this nested bind throws surfaces
      // ahead of their checks.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view and the nested bind returned.
      return new ActivityLosePublishBinding((LinearLayout) rootView, rvCategoryList, rvTypeName,
          binding_titleBar, topImage, vp);
    }
    // id still holds the first absent id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
