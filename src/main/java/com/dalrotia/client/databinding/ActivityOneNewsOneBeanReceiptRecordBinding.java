/*
 * Holds typed references to an EditText, a RecyclerView, a SmartRefreshLayout and a nested
 * CommonStoreTitleBarBinding from the activity_one_news_one_bean_receipt_record layout. inflate
 * builds the tree, and bind looks each view up in order, throwing NullPointerException with the
 * resource name of the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityOneNewsOneBeanReceiptRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Not a view but a binding for the title_bar subtree, built by passing that view to
   * CommonStoreTitleBarBinding.bind.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  private ActivityOneNewsOneBeanReceiptRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull CommonStoreTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
  public static ActivityOneNewsOneBeanReceiptRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds to parent only on request, so root is always this
    // layout's top view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_receipt_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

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
      // Looked up as a plain View because the field stores the nested binding, not the view
      // itself.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // Requires the root view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityOneNewsOneBeanReceiptRecordBinding((ConstraintLayout) rootView, etSearch,
          rvList, srl, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
