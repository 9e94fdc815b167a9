/*
 * Gives typed access to the views of the activity_one_news_choose_topic layout: a search field, a
 * hot-topic label, a list, a search container, a refresh layout and a nested title-bar binding. It
 * has the same view set and lookup order as the choose-location binding and differs only in the
 * layout it inflates. Inflating leads to bind, and bind leads to the private constructor. An
 * instance is only produced once every view has been found.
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

public final class ActivityOneNewsChooseTopicBinding implements ViewBinding {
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
   * Only bind calls this, after confirming each view is present, so the final fields never need
   * later null checks.
   */
  private ActivityOneNewsChooseTopicBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is never attached by the inflater itself, so the returned View is always the
    // layout root that bind expects. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_one_news_choose_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsChooseTopicBinding bind(@NonNull View rootView) {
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
      // title_bar is looked up as a plain View and wrapped by CommonTitleBarRedBinding.bind,
      // giving access to the title bar's inner views through titleBar.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires rootView to be the layout's ConstraintLayout root; a view of another
      // type passed to bind would throw ClassCastException here.
      return new ActivityOneNewsChooseTopicBinding((ConstraintLayout) rootView, etSearch, hotTopic,
          rvTopicItem, search, srl, binding_titleBar);
    }
    // The labeled block is left only by a break, so id names the first view not found. For
    // example, a missing srl after four successful lookups reports the full resource name of srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
