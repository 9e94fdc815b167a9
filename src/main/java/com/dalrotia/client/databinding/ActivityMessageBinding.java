/*
 * Inflates or wraps the activity_message layout and holds typed references to its back image, its
 * tab strip and its view pager. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required id under the root and only then calls the private constructor, so
 * every public field is non-null once an instance exists. A layout that lacks any of the three ids
 * ends in a NullPointerException naming that id, rather than in a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.TabLayoutViewPagerFragmentLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayoutViewPagerFragmentLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayoutViewPagerFragmentLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's own
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below. The parent is still given so that
    // the inflater generates LayoutParams that suit it. When attachToParent is true the caller
    // must pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById searches rootView and all its descendants, so each id may sit at any depth of
      // the layout.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; calling bind on a view
      // of another type fails here with a ClassCastException.
      return new ActivityMessageBinding((LinearLayout) rootView, ivBack, tabLayout, vp);
    }
    // Example: if iv_back resolves but tabLayout does not, id still holds R.id.tabLayout, so the
    // message ends with that id's full resource name in package:id/tabLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
