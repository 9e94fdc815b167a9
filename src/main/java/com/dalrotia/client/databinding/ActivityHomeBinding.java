/*
 * Binds the activity_home layout: a RelativeLayout root holding a FrameLayout and a LinearLayout,
 * both of which are required. inflate builds the layout and defers to bind, which finds the two
 * views by ID and throws NullPointerException naming whichever one is missing first.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The caller gets the root through getRoot(); bind casts it to RelativeLayout, so the root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llTab) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llTab = llTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // If fl_container is missing, the break happens before ll_tab is looked up, so only the first
    // absent ID is ever reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, flContainer, llTab);
    }
    // The resource name, rather than the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
