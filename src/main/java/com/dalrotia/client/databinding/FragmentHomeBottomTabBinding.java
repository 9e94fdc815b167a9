/*
 * Holds the single LinearLayout child ll_content of the fragment_home_bottom_tab layout, whose
 * root is a NestedScrollView. inflate builds the tree and passes its root to bind. bind looks up
 * the child and throws NullPointerException naming the id if it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  private FragmentHomeBottomTabBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root, not parent. Parent only
    // supplies layout params here, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_home_bottom_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBottomTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The cast requires bind's argument to be the layout's NestedScrollView root; any other root
      // type throws ClassCastException.
      return new FragmentHomeBottomTabBinding((NestedScrollView) rootView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
