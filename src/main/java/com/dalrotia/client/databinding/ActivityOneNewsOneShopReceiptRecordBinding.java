/*
 * Binds the receipt-record layout, giving typed access to a search EditText, a RecyclerView inside
 * a SmartRefreshLayout, and a title bar. The inflate overloads load the layout and hand the root
 * to bind, which resolves the four views in order and throws on the first absent one. The title
 * bar becomes a nested CommonStoreTitleBarBinding, reached through titleBar.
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

public final class ActivityOneNewsOneShopReceiptRecordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  /**
   * Reached only from bind, so no field is ever stored as null.
   */
  private ActivityOneNewsOneShopReceiptRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOneNewsOneShopReceiptRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, which keeps the returned view the layout root; attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_receipt_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopReceiptRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id naming the first
    // view not found.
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
      // Found as a plain View and wrapped by CommonStoreTitleBarBinding.bind instead of being
      // stored directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOneNewsOneShopReceiptRecordBinding((ConstraintLayout) rootView, etSearch,
          rvList, srl, binding_titleBar);
    }
    // Converts the failed id into its resource name, such as package:id/srl, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
