/*
 * Binds the activity_one_news_my_focus layout. inflate builds the tree and passes it to bind,
 * which looks up the RecyclerView and the included title bar by ID. bind then returns a holder of
 * those references, or throws if either one is absent.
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

import com.dalrotia.client.R;

public final class ActivityOneNewsMyFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityOneNewsMyFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopicItem, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rvTopicItem = rvTopicItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsMyFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, so its inner views are checked
      // there, and a failure there comes out of this call.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityOneNewsMyFocusBinding((ConstraintLayout) rootView, rvTopicItem,
          binding_titleBar);
    }
    // Reached only through a break. id then holds the absent view's ID, for example rv_topic_item
    // if the list was not found. getResourceName turns that ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
