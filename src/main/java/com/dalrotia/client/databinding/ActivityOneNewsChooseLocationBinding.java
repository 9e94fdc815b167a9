/*
 * Binds the activity_one_news_choose_location layout to typed fields so callers reach its views
 * without their own lookups. Both inflate methods build the view tree and pass it to bind, which
 * checks every required child by ID before calling the private constructor. An object therefore
 * only exists with all fields set. A missing view makes bind throw rather than return a partial
 * object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityOneNewsChooseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView hotTopic;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check there.
   */
  private ActivityOneNewsChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView hotTopic, @NonNull RecyclerView rvTopicItem,
      @NonNull RelativeLayout search, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hotTopic = hotTopic;
    this.rvTopicItem = rvTopicItem;
    this.search = search;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  /**
   * Returns the concrete ConstraintLayout rather than a plain View, so callers can use it directly
   * as the activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root; parent only lends its layout parameters.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_one_news_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsChooseLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hot_topic;
      TextView hotTopic = rootView.findViewById(id);
      if (hotTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is handed to the title bar's own binding, so titleBar exposes that nested
      // binding rather than the raw View.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityOneNewsChooseLocationBinding((ConstraintLayout) rootView, etSearch,
          hotTopic, rvTopicItem, search, srl, binding_titleBar);
    }
    // Reached only through a break, so id still holds the failed lookup. If rv_topic_item is
    // absent, et_search and hot_topic were found first and the message ends with a name of the
    // form package:id/rv_topic_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
