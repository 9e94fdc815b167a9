/*
 * Binds R.layout.message_list, a ConstraintLayout root holding emptyUi, readAll, the
 * SwipeRecyclerView rvList, the SmartRefreshLayout srl, and a title bar wrapped in its own
 * binding. Both inflate overloads end in bind, which finds the five ids in a fixed order and
 * breaks at the first one that is missing. It then throws with that id's resource name, so a
 * constructed instance has every field set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyUi;

  @NonNull
  public final FontTextView readAll;

  /**
   * Only the reference is kept, so the adapter and any swipe behaviour of rvList must be set up by
   * the caller.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private MessageListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyUi,
      @NonNull FontTextView readAll, @NonNull SwipeRecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.emptyUi = emptyUi;
    this.readAll = readAll;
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
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order of checks: empty_ui, read_all, rv_list, srl, title_bar. The first missing id in that
      // order is the one named in the exception.
      id = R.id.empty_ui;
      LinearLayout emptyUi = rootView.findViewById(id);
      if (emptyUi == null) {
        break missingId;
      }

      id = R.id.read_all;
      FontTextView readAll = rootView.findViewById(id);
      if (readAll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SwipeRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is checked last, so it is wrapped only after the other four views have been
      // found.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built from the found view. Any exception it throws propagates from
      // this bind unchanged.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new MessageListBinding((ConstraintLayout) rootView, emptyUi, readAll, rvList, srl,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
