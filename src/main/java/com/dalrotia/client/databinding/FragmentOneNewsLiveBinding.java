/*
 * Inflates or wraps the fragment_one_news_live layout and exposes the RecyclerView rv_content
 * beneath a SmartRefreshLayout root. Both inflate overloads end in bind, which throws a
 * NullPointerException naming rv_content when that child is not found. A built binding therefore
 * never holds a null view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentOneNewsLiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentOneNewsLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply the root's layout params;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_one_news_live, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a SmartRefreshLayout.
      return new FragmentOneNewsLiveBinding((SmartRefreshLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
