/*
 * Binds the layout activity_one_news_one_shop_user_pay_record to final, typed references for its
 * search field, list, SmartRefreshLayout and nested title bar. Both inflate overloads end in bind,
 * which resolves each view by id and builds the object only when all are present, so every view
 * field refers to a view that was actually found.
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

public final class ActivityOneNewsOneShopUserPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Held as a CommonTitleBarNormalBinding built from the title_bar view, so the bar's own children
   * are reached through that object rather than looked up in this class.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneNewsOneShopUserPayRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarNormalBinding titleBar) {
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
  public static ActivityOneNewsOneShopUserPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopUserPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params that
    // suit parent without adding it; the add happens below, and with attachToParent true parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_user_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopUserPayRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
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
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // Reached only after all four lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityOneNewsOneShopUserPayRecordBinding((ConstraintLayout) rootView, etSearch,
          rvList, srl, binding_titleBar);
    }
    // Example: with et_search present but rv_list absent, id still holds R.id.rv_list, so the
    // message ends in the full name of the form package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
