/*
 * Binds the activity_one_news_one_bean_feedback_list layout, exposing a RecyclerView, a
 * SmartRefreshLayout and the included title bar as final fields under a ConstraintLayout root.
 * Both inflate overloads funnel into bind, which checks rv_list, srl and title_bar in that order
 * and throws naming the first missing one. A constructed binding therefore always holds all three.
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

public final class ActivityOneNewsOneBeanFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  private ActivityOneNewsOneBeanFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull CommonStoreTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanFeedbackListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static ActivityOneNewsOneBeanFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanFeedbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // Only the title bar's root is checked here; its children are resolved by
      // CommonStoreTitleBarBinding.bind, and any exception it raises propagates from this method.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // rootView must be a ConstraintLayout, or this cast fails even though every lookup
      // succeeded.
      return new ActivityOneNewsOneBeanFeedbackListBinding((ConstraintLayout) rootView, rvList, srl,
          binding_titleBar);
    }
    // If srl is missing, rv_list has already been found, id still holds R.id.srl, and the message
    // reports srl's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
