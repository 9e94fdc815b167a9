/*
 * Binds the pay screen layout to typed fields. Inside a `ConstraintLayout` root it holds a nested
 * `ConstraintLayout`, a `RecyclerView`, four `FontTextView`s and the normal title-bar binding.
 * `inflate` builds the tree from `R.layout.activity_one_news_one_shop_pay` and hands the root to
 * `bind`. `bind` resolves the seven children in order and throws on the first absent id.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView money;

  @NonNull
  public final FontTextView pay;

  /**
   * Nothing here sets an adapter or layout manager on this list. Callers must supply both before
   * it can show items.
   */
  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  /**
   * A second `ConstraintLayout` nested under the root. `getRoot` returns the outer one, so
   * `topLayout` and `getRoot()` are different views.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityOneNewsOneShopPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView label, @NonNull FontTextView money, @NonNull FontTextView pay,
      @NonNull RecyclerView rvPay, @NonNull FontTextView time,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.label = label;
    this.money = money;
    this.pay = pay;
    this.rvPay = rvPay;
    this.time = time;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params, and the explicit `addView` handles
    // attaching. This keeps `bind`'s input the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is label, money, pay, rv_pay, time, title_bar, top_layout. The first null among
    // them decides which id the failure reports.
    missingId: {
      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.money;
      FontTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay;
      FontTextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = rootView.findViewById(id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain `View`, then wrapped by its own binding before
      // top_layout is checked.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only here, after every child has been found, so a
      // wrong root type surfaces only on an otherwise complete layout.
      return new ActivityOneNewsOneShopPayBinding((ConstraintLayout) rootView, label, money, pay,
          rvPay, time, binding_titleBar, topLayout);
    }
    // If rv_pay is missing, `id` holds `R.id.rv_pay` at the break, and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
