/*
 * Binds the pickup-order list layout to typed fields. Under a `LinearLayout` root it holds a
 * search `EditText` with its search and clear views, start and end time rows, a
 * `SmartRefreshLayout`, a `RecyclerView`, the store title-bar binding and further `FontTextView`s.
 * `inflate` creates the tree from `R.layout.activity_one_news_one_shop_pickup_order` and passes
 * the root to `bind`. `bind` resolves seventeen required ids in a fixed order and throws on the
 * first one missing. The binding only holds references; wiring the list, refresh and time pickers
 * together is done by whoever uses these fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds no behaviour beyond lookup. Every field is final and non-null once `bind` returns.
 */
public final class ActivityOneNewsOneShopPickupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView clear;

  @NonNull
  public final FontTextView dzt;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FontTextView endTime;

  @NonNull
  public final FontTextView endTimeLabel;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The two time rows are `ConstraintLayout`s, while `getRoot` returns the outer `LinearLayout`.
   */
  @NonNull
  public final ConstraintLayout layoutEndTime;

  @NonNull
  public final ConstraintLayout layoutStartTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView search;

  /**
   * The refresh container and the list are found separately by id. This class does not connect the
   * two, so any nesting between them comes from the layout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final FontTextView startTimeLabel;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Uses the store title-bar binding, like the refund screen, not the normal title bar used by the
   * detail, user refund and pay screens.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView yrk;

  @NonNull
  public final FontTextView ywc;

  /**
   * Arguments must arrive in this exact order from `bind`. Many share the type `FontTextView`, so
   * an accidental swap compiles silently.
   */
  private ActivityOneNewsOneShopPickupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView clear, @NonNull FontTextView dzt, @NonNull EditText editText,
      @NonNull FontTextView endTime, @NonNull FontTextView endTimeLabel,
      @NonNull LinearLayout itemLayout, @NonNull ConstraintLayout layoutEndTime,
      @NonNull ConstraintLayout layoutStartTime, @NonNull RecyclerView rvList,
      @NonNull FontTextView search, @NonNull SmartRefreshLayout srl, @NonNull FontTextView startTime,
      @NonNull FontTextView startTimeLabel, @NonNull LinearLayout timeLayout,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull FontTextView yrk,
      @NonNull FontTextView ywc) {
    this.rootView = rootView;
    this.clear = clear;
    this.dzt = dzt;
    this.editText = editText;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.itemLayout = itemLayout;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.rvList = rvList;
    this.search = search;
    this.srl = srl;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.timeLayout = timeLayout;
    this.titleBar = titleBar;
    this.yrk = yrk;
    this.ywc = ywc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopPickupOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopPickupOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attaching happens only
    // through `addView`, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_pickup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopPickupOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, from clear through ywc. `id` is reassigned before each
    // lookup, so at a break it names exactly the view that was null.
    missingId: {
      id = R.id.clear;
      FontTextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.dzt;
      FontTextView dzt = rootView.findViewById(id);
      if (dzt == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.end_time;
      FontTextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_label;
      FontTextView endTimeLabel = rootView.findViewById(id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_end_time;
      ConstraintLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layout_start_time;
      ConstraintLayout layoutStartTime = rootView.findViewById(id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search;
      FontTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.srl;
      // Resolved like any other view. If the id belonged to a view of another class, the
      // assignment would fail with a cast error, not reach the null check.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.start_time;
      FontTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_label;
      FontTextView startTimeLabel = rootView.findViewById(id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so a missing child inside the include is handled by the
      // included binding, not by this block.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.yrk;
      FontTextView yrk = rootView.findViewById(id);
      if (yrk == null) {
        break missingId;
      }

      id = R.id.ywc;
      FontTextView ywc = rootView.findViewById(id);
      if (ywc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a `LinearLayout` for this cast
      // to pass.
      return new ActivityOneNewsOneShopPickupOrderBinding((LinearLayout) rootView, clear, dzt,
          editText, endTime, endTimeLabel, itemLayout, layoutEndTime, layoutStartTime, rvList,
          search, srl, startTime, startTimeLabel, timeLayout, binding_titleBar, yrk, ywc);
    }
    // Worked example: if everything through yrk is found but ywc, the last lookup, is absent, `id`
    // equals `R.id.ywc` and the thrown message carries ywc's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
