/*
 * Binds the order-record detail layout to typed view references. `inflate` builds the view tree
 * from `R.layout.activity_one_news_one_shop_order_record_detail` and hands the root to `bind`.
 * `bind` looks up each required child by id and passes them all to the private constructor. The
 * result holds final references to seventeen child views plus the nested title-bar binding, so
 * callers read views from fields instead of searching the tree again. If any required id is
 * absent, `bind` throws instead of returning a partly filled binding.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Instances exist only through `bind`, because the constructor is private; each field is set once
 * there and never reassigned.
 */
public final class ActivityOneNewsOneShopOrderRecordDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by `getRoot`. `bind` casts the root to `ConstraintLayout`,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView agree;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final FontTextView delete;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView disagree;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView money;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView order;

  @NonNull
  public final FontTextView payMethod;

  @NonNull
  public final FontTextView reason;

  @NonNull
  public final FontTextView time;

  /**
   * This is a binding for an included layout, not a view; reach the title bar's children through
   * its own fields.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tuikuan;

  @NonNull
  public final FontTextView tuikuanLabel;

  @NonNull
  public final FontTextView wancheng;

  /**
   * The parameter order must match the argument list at the end of `bind`. Most parameters share
   * the type `FontTextView`, so swapping two would compile but attach the wrong views to fields.
   */
  private ActivityOneNewsOneShopOrderRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView agree, @NonNull FontTextView amount, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout centerLayout, @NonNull FontTextView delete,
      @NonNull FontTextView description, @NonNull FontTextView disagree, @NonNull FontTextView label,
      @NonNull FontTextView money, @NonNull FontTextView name, @NonNull FontTextView order,
      @NonNull FontTextView payMethod, @NonNull FontTextView reason, @NonNull FontTextView time,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView tuikuan,
      @NonNull FontTextView tuikuanLabel, @NonNull FontTextView wancheng) {
    this.rootView = rootView;
    this.agree = agree;
    this.amount = amount;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.delete = delete;
    this.description = description;
    this.disagree = disagree;
    this.label = label;
    this.money = money;
    this.name = name;
    this.order = order;
    this.payMethod = payMethod;
    this.reason = reason;
    this.time = time;
    this.titleBar = titleBar;
    this.tuikuan = tuikuan;
    this.tuikuanLabel = tuikuanLabel;
    this.wancheng = wancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityOneNewsOneShopOrderRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent, if given,
    // still supplies layout params for the root, and the explicit `addView` below does the
    // attaching. This way `inflate` returns the inflated root itself, not the parent, and that
    // root is what `bind` needs.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_record_detail, parent, false);
    // `parent` is nullable, but passing true here with a null parent reaches `addView` on null.
    // Callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderRecordDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup below breaks out of this block on its first null and skips the rest. Only when
    // every lookup succeeds is the binding returned from inside the block.
    missingId: {
      // `findViewById` searches the root and all its descendants. The generic result is cast to
      // the declared type, so a view with the right id but a different class fails with a
      // `ClassCastException`, not a null.
      id = R.id.agree;
      FontTextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.amount;
      FontTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      FontTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disagree;
      FontTextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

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

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      FontTextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.pay_method;
      FontTextView payMethod = rootView.findViewById(id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.reason;
      FontTextView reason = rootView.findViewById(id);
      if (reason == null) {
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
      // The include is found as a plain `View` and wrapped by the included layout's own binding
      // before the remaining lookups continue.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tuikuan;
      FontTextView tuikuan = rootView.findViewById(id);
      if (tuikuan == null) {
        break missingId;
      }

      id = R.id.tuikuan_label;
      FontTextView tuikuanLabel = rootView.findViewById(id);
      if (tuikuanLabel == null) {
        break missingId;
      }

      id = R.id.wancheng;
      FontTextView wancheng = rootView.findViewById(id);
      if (wancheng == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast means a root of any other layout
      // class throws here.
      return new ActivityOneNewsOneShopOrderRecordDetailBinding((ConstraintLayout) rootView, agree,
          amount, bottomLayout, centerLayout, delete, description, disagree, label, money, name,
          order, payMethod, reason, time, binding_titleBar, tuikuan, tuikuanLabel, wancheng);
    }
    // Worked example: `agree` is found but `amount` is missing. `id` still holds `R.id.amount`, so
    // the message carries amount's full resource name, not agree's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
