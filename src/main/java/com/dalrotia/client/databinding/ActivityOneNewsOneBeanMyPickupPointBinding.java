/*
 * Binds the activity_one_news_one_bean_my_pickup_point layout, whose root is a LinearLayout, to
 * nineteen typed view fields plus a nested binding for the included title bar. Both inflate
 * overloads pass the inflated root to bind. bind looks up twenty required ids in field declaration
 * order and binds the title bar as soon as it is found. It constructs the binding only if none is
 * missing and otherwise throws naming the first absent id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsOneBeanMyPickupPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView centerLabel;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * empty is a LinearLayout container found by its own id; ivNoDataIcon and tvNoDataText are
   * looked up separately and held as their own fields.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivNoDataIcon;

  /**
   * Declared as a TextView, so the view with id line must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding rather than a View; the title bar's children are reached through its fields.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView todayMoney;

  @NonNull
  public final FontTextView todayMoneyLabel;

  @NonNull
  public final FontTextView todayOrder;

  @NonNull
  public final FontTextView todayOrderLabel;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView tvNoDataText;

  /**
   * Typed as CircleImageView, so the layout's user_avatar must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FontTextView userName;

  @NonNull
  public final FontTextView yesterdayMoney;

  @NonNull
  public final FontTextView yesterdayMoneyLabel;

  @NonNull
  public final FontTextView yesterdayOrder;

  @NonNull
  public final FontTextView yesterdayOrderLabel;

  /**
   * Argument order follows field declaration order; bind passes the bound title bar, not the raw
   * View, in ninth position, after scrollView.
   */
  private ActivityOneNewsOneBeanMyPickupPointBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView centerLabel, @NonNull ConstraintLayout centerLayout,
      @NonNull LinearLayout empty, @NonNull ImageView ivNoDataIcon, @NonNull TextView line,
      @NonNull ImageView scanIcon, @NonNull ScrollView scrollView,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull FontTextView todayMoney,
      @NonNull FontTextView todayMoneyLabel, @NonNull FontTextView todayOrder,
      @NonNull FontTextView todayOrderLabel, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView tvNoDataText, @NonNull CircleImageView userAvatar,
      @NonNull FontTextView userName, @NonNull FontTextView yesterdayMoney,
      @NonNull FontTextView yesterdayMoneyLabel, @NonNull FontTextView yesterdayOrder,
      @NonNull FontTextView yesterdayOrderLabel) {
    this.rootView = rootView;
    this.centerLabel = centerLabel;
    this.centerLayout = centerLayout;
    this.empty = empty;
    this.ivNoDataIcon = ivNoDataIcon;
    this.line = line;
    this.scanIcon = scanIcon;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.todayMoney = todayMoney;
    this.todayMoneyLabel = todayMoneyLabel;
    this.todayOrder = todayOrder;
    this.todayOrderLabel = todayOrderLabel;
    this.topLayout = topLayout;
    this.tvNoDataText = tvNoDataText;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.yesterdayMoney = yesterdayMoney;
    this.yesterdayMoneyLabel = yesterdayMoneyLabel;
    this.yesterdayOrder = yesterdayOrder;
    this.yesterdayOrderLabel = yesterdayOrderLabel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanMyPickupPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true, so bind
   * always gets the layout root; parent must then be non-null.
   */
  @NonNull
  public static ActivityOneNewsOneBeanMyPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_my_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanMyPickupPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and any null leaves this block, so the throw below
    // reports only the first missing view in this order.
    missingId: {
      id = R.id.center_label;
      FontTextView centerLabel = rootView.findViewById(id);
      if (centerLabel == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound in the middle of the sequence, so any exception from
      // CommonStoreTitleBarBinding.bind propagates before today_money and later ids are checked.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.today_money;
      FontTextView todayMoney = rootView.findViewById(id);
      if (todayMoney == null) {
        break missingId;
      }

      id = R.id.today_money_label;
      FontTextView todayMoneyLabel = rootView.findViewById(id);
      if (todayMoneyLabel == null) {
        break missingId;
      }

      id = R.id.today_order;
      FontTextView todayOrder = rootView.findViewById(id);
      if (todayOrder == null) {
        break missingId;
      }

      id = R.id.today_order_label;
      FontTextView todayOrderLabel = rootView.findViewById(id);
      if (todayOrderLabel == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.yesterday_money;
      FontTextView yesterdayMoney = rootView.findViewById(id);
      if (yesterdayMoney == null) {
        break missingId;
      }

      id = R.id.yesterday_money_label;
      FontTextView yesterdayMoneyLabel = rootView.findViewById(id);
      if (yesterdayMoneyLabel == null) {
        break missingId;
      }

      id = R.id.yesterday_order;
      FontTextView yesterdayOrder = rootView.findViewById(id);
      if (yesterdayOrder == null) {
        break missingId;
      }

      id = R.id.yesterday_order_label;
      FontTextView yesterdayOrderLabel = rootView.findViewById(id);
      if (yesterdayOrderLabel == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root is one; a different root type throws
      // ClassCastException only after all twenty lookups passed.
      return new ActivityOneNewsOneBeanMyPickupPointBinding((LinearLayout) rootView, centerLabel,
          centerLayout, empty, ivNoDataIcon, line, scanIcon, scrollView, binding_titleBar,
          todayMoney, todayMoneyLabel, todayOrder, todayOrderLabel, topLayout, tvNoDataText,
          userAvatar, userName, yesterdayMoney, yesterdayMoneyLabel, yesterdayOrder,
          yesterdayOrderLabel);
    }
    // For example, if user_name is absent, the fifteen lookups from center_label through
    // user_avatar succeed, id holds R.id.user_name, and getResourceName turns it into the full
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
