/*
 * Inflates or wraps the fragment_one_news_channel_new layout, a ConstraintLayout root holding the
 * RecyclerView rv_content and the SmartRefreshLayout srl. Both inflate overloads end in bind,
 * which finds the two children in order and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentOneNewsChannelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentOneNewsChannelNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsChannelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the inflater never attaches. The flag below
    // decides attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_one_news_channel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsChannelNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      // If rv_content is absent, srl is never looked up and the error names rv_content alone.
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }

      return new FragmentOneNewsChannelNewBinding((ConstraintLayout) rootView, rvContent, srl);
    }
    // id is set on every path that reaches this line, since only the breaks above lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
