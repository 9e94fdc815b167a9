/*
 * Binds the activity_news_topic_list layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and an included title bar. The title bar is exposed as its own
 * CommonTitleBarRedBinding. Both inflate overloads inflate the layout and pass its root to bind,
 * which checks the three ids in order and builds the object only if all are present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityNewsTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * A nested binding, not a View: bind finds R.id.title_bar and wraps it with
   * CommonTitleBarRedBinding.bind before this field is set.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityNewsTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects. The parent
    // must be non-null only when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_news_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsTopicListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // Reached only when all three lookups succeeded. The cast requires a LinearLayout root.
      return new ActivityNewsTopicListBinding((LinearLayout) rootView, rvList, srl,
          binding_titleBar);
    }
    // Example: if srl is missing, rv_list has already been found, id holds R.id.srl, the title bar
    // lookup never runs, and the exception names srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
