/*
 * Gives typed access to five children of R.layout.main_fragment: an app bar, two LinearLayout
 * containers, a SwipeRefreshLayout and a HomeTopLayout. inflate builds the tree and passes its
 * root to bind. bind looks the children up in a fixed order and returns a binding only when all
 * five exist, otherwise throwing with the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.HomeTopLayout;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llChannelContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final HomeTopLayout topView;

  /**
   * Private, so every binding comes from bind with all five children already checked non-null.
   */
  private MainFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout llChannelContent, @NonNull LinearLayout llContent,
      @NonNull SwipeRefreshLayout srl, @NonNull HomeTopLayout topView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llChannelContent = llChannelContent;
    this.llContent = llContent;
    this.srl = srl;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the fragment root for bind; a non-null parent still
    // supplies its layout params, and attachToParent true requires one for addView.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing; for
      // example, with srl and top_view both absent, the message names srl.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_channel_content;
      LinearLayout llChannelContent = rootView.findViewById(id);
      if (llChannelContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_view;
      // The result is assigned as HomeTopLayout, so a view with this id of another class fails
      // here with ClassCastException.
      HomeTopLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new MainFragmentBinding((LinearLayout) rootView, appBar, llChannelContent, llContent,
          srl, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
