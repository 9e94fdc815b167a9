/*
 * Binds R.layout.message_fragment, whose LinearLayout root holds a TabLayout, a ViewPager2 and a
 * title view. bind checks tabLayout, title and viewPager in that order. The title view is wrapped
 * by CommonProvincetitleBarBinding.bind before viewPager is looked up, so this binding exposes the
 * nested binding instead of the raw view. Linking the tabs to the pager is not done here and is
 * left to the caller.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the nested binding built from the view with id title, not that view itself. Use
   * title.getRoot() if you need the view.
   */
  @NonNull
  public final CommonProvincetitleBarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  private MessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CommonProvincetitleBarBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Held as a plain View because only the nested binding built from it is stored.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This runs before the viewPager lookup, so any exception thrown by the nested bind
      // propagates before a missing viewPager could be reported.
      CommonProvincetitleBarBinding binding_title = CommonProvincetitleBarBinding.bind(title);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new MessageFragmentBinding((LinearLayout) rootView, tabLayout, binding_title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
