/*
 * Holds the views of the fragment_onenews_live_image_text layout: a ConstraintLayout root, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each child by ID and either returns a filled instance or throws. The
 * constructor is private and only bind calls it, so every field of an instance is non-null.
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

public final class FragmentOnenewsLiveImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentOnenewsLiveImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopicItem, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvTopicItem = rvTopicItem;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsLiveImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsLiveImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it without attaching the view.
    // Attaching happens below, so attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onenews_live_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsLiveImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentOnenewsLiveImageTextBinding((ConstraintLayout) rootView, rvTopicItem, srl);
    }
    // id still holds the ID whose lookup failed, so a missing srl gives a message ending in its
    // resource name, in the form package:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
