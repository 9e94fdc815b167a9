/*
 * Gives typed access to the activity_review_main layout under a LinearLayout root. It holds two
 * MyCustomButton views, a RecyclerView, a SmartRefreshLayout, four FontTextView views and an
 * included title bar. inflate creates the tree and hands the root to bind. bind looks up the nine
 * ids in alphabetical order of id names and stops at the first missing one with an exception that
 * names it. The title bar is kept as a CommonTitleBarReviewBinding, so its inner views are reached
 * through that object.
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
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityReviewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are non-null because bind constructs the object only after every lookup succeeds; being
   * public and final, they can be read but not replaced.
   */
  @NonNull
  public final MyCustomButton customButton1;

  @NonNull
  public final MyCustomButton customButton2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView selectAll;

  @NonNull
  public final FontTextView selectCancel;

  @NonNull
  public final FontTextView selectText;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView textView;

  /**
   * Unlike the other bindings here that wrap CommonTitleBarRedBinding, this layout includes a
   * review title bar with its own binding type.
   */
  @NonNull
  public final CommonTitleBarReviewBinding titleBar;

  private ActivityReviewMainBinding(@NonNull LinearLayout rootView,
      @NonNull MyCustomButton customButton1, @NonNull MyCustomButton customButton2,
      @NonNull RecyclerView rvList, @NonNull FontTextView selectAll,
      @NonNull FontTextView selectCancel, @NonNull FontTextView selectText,
      @NonNull SmartRefreshLayout srl, @NonNull FontTextView textView,
      @NonNull CommonTitleBarReviewBinding titleBar) {
    this.rootView = rootView;
    this.customButton1 = customButton1;
    this.customButton2 = customButton2;
    this.rvList = rvList;
    this.selectAll = selectAll;
    this.selectCancel = selectCancel;
    this.selectText = selectText;
    this.srl = srl;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false makes the inflater return the layout's own root for bind; attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The nine lookups run with custom_button_1 first and title_bar last, which fixes which id
      // is reported when several are absent.
      id = R.id.custom_button_1;
      MyCustomButton customButton1 = rootView.findViewById(id);
      if (customButton1 == null) {
        break missingId;
      }

      id = R.id.custom_button_2;
      MyCustomButton customButton2 = rootView.findViewById(id);
      if (customButton2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.select_all;
      FontTextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      FontTextView selectCancel = rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_text;
      FontTextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text_view;
      FontTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Last step before construction: the nested bind runs only after the eight plain views were
      // found.
      CommonTitleBarReviewBinding binding_titleBar = CommonTitleBarReviewBinding.bind(titleBar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityReviewMainBinding((LinearLayout) rootView, customButton1, customButton2,
          rvList, selectAll, selectCancel, selectText, srl, textView, binding_titleBar);
    }
    // Example: if select_all and srl are both missing, the chain stops at select_all and only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
