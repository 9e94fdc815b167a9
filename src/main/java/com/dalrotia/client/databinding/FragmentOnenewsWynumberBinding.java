/*
 * Wraps the fragment_onenews_wynumber layout, whose root is a RelativeLayout, and exposes an
 * ImageView, a SmartRefreshLayout and a RecyclerView from inside it. inflate produces the view
 * tree and passes it to bind. bind finds the three children by ID in order and throws, naming the
 * first absent one, so a returned binding holds only non-null views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentOnenewsWynumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * This is a child found by R.id.root and is distinct from rootView, which getRoot returns. The
   * local variable root in inflate is also a different object: the inflated RelativeLayout.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView rvList;

  private FragmentOnenewsWynumberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull SmartRefreshLayout root, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.add = add;
    this.root = root;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsWynumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsWynumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout itself; attaching, when
    // asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_onenews_wynumber, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsWynumberBinding bind(@NonNull View rootView) {
    int id;
    // The order is add, then root, then rv_list. id is overwritten before each lookup, so after a
    // break it holds the ID that failed.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.root;
      SmartRefreshLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentOnenewsWynumberBinding((RelativeLayout) rootView, add, root, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
