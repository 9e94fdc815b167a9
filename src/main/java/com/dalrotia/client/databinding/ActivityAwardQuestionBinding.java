/*
 * Binds the activity_award_question layout, whose root is a LinearLayout, to typed fields: a list,
 * the refresh container around it, and a nested title bar binding. Both inflate overloads inflate
 * the layout detached and pass it to bind. bind looks up the three ids in order and throws an
 * error naming the first one that is absent.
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

public final class ActivityAwardQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout rvRefresh;

  /**
   * Holds the LearnTitleBarBinding that wraps the view found under title_bar, not that view
   * itself.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  private ActivityAwardQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout rvRefresh,
      @NonNull LearnTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvRefresh = rvRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. When attachToParent is true,
    // the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_award_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If rv_refresh is missing, id already holds R.id.rv_refresh at the break, so the exception
    // below names rv_refresh and title_bar is never looked up.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_refresh;
      SmartRefreshLayout rvRefresh = rootView.findViewById(id);
      if (rvRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAwardQuestionBinding((LinearLayout) rootView, rvContent, rvRefresh,
          binding_titleBar);
    }
    // The numeric id is resolved to its resource name so the message reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
