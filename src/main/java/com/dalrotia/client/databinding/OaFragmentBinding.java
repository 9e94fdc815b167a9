/*
 * Binds the oa_fragment layout under a LinearLayout root: an ImageView, a Material TabLayout, a
 * ViewPager2, and a CommonProvincetitleBarBinding built from the view with id title. bind checks
 * the four ids in order and wraps the title view in its own binding as soon as it is found. It
 * throws naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

public final class OaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the result of passing the title view to CommonProvincetitleBarBinding.bind, not the view
   * itself.
   */
  @NonNull
  public final CommonProvincetitleBarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  private OaFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull TabLayout tabLayout, @NonNull CommonProvincetitleBarBinding title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the returned view; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.oa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw below, with id set to the id that failed and later ids
    // left unchecked.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it only serves as the root given to the nested bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      CommonProvincetitleBarBinding binding_title = CommonProvincetitleBarBinding.bind(title);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new OaFragmentBinding((LinearLayout) rootView, addImg, tabLayout, binding_title,
          viewPager);
    }
    // If, for instance, only viewPager is absent, the nested title binding has already been built
    // when this line throws with the name of R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
