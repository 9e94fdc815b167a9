/*
 * Binds the activity_one_news_one_bean_pay_record layout through four lookups: a search EditText,
 * a RecyclerView, a SmartRefreshLayout, and title_bar wrapped in a CommonStoreTitleBarBinding.
 * inflate builds the tree and hands it to bind, which checks the ids in order and throws on the
 * first absent one. The private constructor only stores the results in final fields.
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

public final class ActivityOneNewsOneBeanPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Bound exactly as found in the layout; this binding itself sets nothing on the list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityOneNewsOneBeanPayRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOneNewsOneBeanPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out leaves id on the failed lookup; finishing the block returns the binding
    // instead.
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
      // Found as a plain View, then handed to CommonStoreTitleBarBinding.bind, which builds the
      // nested binding that is stored.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // The cast requires bind to receive the layout's top ConstraintLayout, not one of its
      // children.
      return new ActivityOneNewsOneBeanPayRecordBinding((ConstraintLayout) rootView, etSearch,
          rvList, srl, binding_titleBar);
    }
    // For example, if et_search and rv_list exist but srl does not, id is R.id.srl, the message
    // ends with :id/srl, and title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
