/*
 * Connects the views of the layout R.layout.activity_one_news_one_bean_my_shop to typed Java
 * references. The two inflate methods build the view tree and pass its root to bind. bind looks up
 * every required child by id, turns the title_bar subview into a CommonStoreTitleBarBinding, and
 * passes everything to the private constructor. The result holds only final references, and
 * getRoot returns the outer LinearLayout. If any required id is absent, bind throws instead of
 * returning a partly filled object, so a caller that gets an instance can use every field without
 * null checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can be made only through inflate or bind, because the constructor is private. The
 * object stores references to views and does not own them: the views live as long as the view tree
 * does, and the binding changes nothing in them.
 */
public final class ActivityOneNewsOneBeanMyShopBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout. If the layout's outer
   * element were any other type, the cast in bind would throw ClassCastException even after every
   * child lookup had passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanLabel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FontTextView centerLabel;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivBackRecord;

  /**
   * ivIcon1 through ivIcon5 form one of three parallel sets of five, with llIcon1–5 and
   * tvTabName1–5. The number in each field name matches the suffix of its resource id, for example
   * iv_icon_3 maps to ivIcon3. Code that changes one slot usually has to change the matching field
   * in the other two sets.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FontTextView label;

  /**
   * line and rlMessageLine are typed as plain TextView, not FontTextView. Assigning either one to
   * a FontTextView variable would need a cast, and that cast fails if the layout really holds a
   * plain TextView.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIcon5;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView orderRight;

  @NonNull
  public final RelativeLayout rlBackRecord;

  @NonNull
  public final TextView rlMessageLine;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * rvList arrives with no adapter or layout manager set by this class. Code that uses the binding
   * must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView shopName;

  /**
   * titleBar is a nested binding, not a view. Its own child views are reached through it, and its
   * root is the view found under R.id.title_bar.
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
  public final ImageView todayOrderMore;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView tvBackRecord;

  @NonNull
  public final FontTextView tvNoDataText;

  @NonNull
  public final FontTextView tvOrder;

  @NonNull
  public final FontTextView tvRecord;

  @NonNull
  public final FontTextView tvScan;

  @NonNull
  public final FontTextView tvSetting;

  @NonNull
  public final FontTextView tvTabName1;

  @NonNull
  public final FontTextView tvTabName2;

  @NonNull
  public final FontTextView tvTabName3;

  @NonNull
  public final FontTextView tvTabName4;

  @NonNull
  public final FontTextView tvTabName5;

  /**
   * userAvatar is declared as CircleImageView from the de.hdodenhof library. The layout must use
   * that class for this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FontTextView yesterdayMoney;

  @NonNull
  public final FontTextView yesterdayMoneyLabel;

  @NonNull
  public final FontTextView yesterdayOrder;

  @NonNull
  public final FontTextView yesterdayOrderLabel;

  /**
   * Each argument is stored as given, with no checks, because bind has already rejected nulls.
   * Many neighbouring parameters share the type FontTextView, so the compiler cannot catch two of
   * them swapped. The argument order in bind's return statement must match this list exactly.
   */
  private ActivityOneNewsOneBeanMyShopBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bean, @NonNull FontTextView beanLabel,
      @NonNull LinearLayout bottomLayout, @NonNull FontTextView centerLabel,
      @NonNull ConstraintLayout centerLayout, @NonNull LinearLayout empty,
      @NonNull ImageView ivBackRecord, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivNoDataIcon, @NonNull ImageView ivQrCode, @NonNull ImageView ivRecord,
      @NonNull ImageView ivScan, @NonNull ImageView ivSetting, @NonNull FontTextView label,
      @NonNull TextView line, @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2,
      @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4, @NonNull LinearLayout llIcon5,
      @NonNull LinearLayout llTab, @NonNull ImageView orderRight,
      @NonNull RelativeLayout rlBackRecord, @NonNull TextView rlMessageLine,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlSetting,
      @NonNull RecyclerView rvList, @NonNull ImageView scanIcon, @NonNull ScrollView scrollView,
      @NonNull FontTextView shopName, @NonNull CommonStoreTitleBarBinding titleBar,
      @NonNull FontTextView todayMoney, @NonNull FontTextView todayMoneyLabel,
      @NonNull FontTextView todayOrder, @NonNull FontTextView todayOrderLabel,
      @NonNull ImageView todayOrderMore, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView tvBackRecord, @NonNull FontTextView tvNoDataText,
      @NonNull FontTextView tvOrder, @NonNull FontTextView tvRecord, @NonNull FontTextView tvScan,
      @NonNull FontTextView tvSetting, @NonNull FontTextView tvTabName1,
      @NonNull FontTextView tvTabName2, @NonNull FontTextView tvTabName3,
      @NonNull FontTextView tvTabName4, @NonNull FontTextView tvTabName5,
      @NonNull CircleImageView userAvatar, @NonNull FontTextView yesterdayMoney,
      @NonNull FontTextView yesterdayMoneyLabel, @NonNull FontTextView yesterdayOrder,
      @NonNull FontTextView yesterdayOrderLabel) {
    // The assignments follow the same alphabetical field order as the parameters, which makes a
    // missing or duplicated assignment easy to spot when a view is added or removed.
    this.rootView = rootView;
    this.bean = bean;
    this.beanLabel = beanLabel;
    this.bottomLayout = bottomLayout;
    this.centerLabel = centerLabel;
    this.centerLayout = centerLayout;
    this.empty = empty;
    this.ivBackRecord = ivBackRecord;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivNoDataIcon = ivNoDataIcon;
    this.ivQrCode = ivQrCode;
    this.ivRecord = ivRecord;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.label = label;
    this.line = line;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.llTab = llTab;
    this.orderRight = orderRight;
    this.rlBackRecord = rlBackRecord;
    this.rlMessageLine = rlMessageLine;
    this.rlOrder = rlOrder;
    this.rlRecord = rlRecord;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.rvList = rvList;
    this.scanIcon = scanIcon;
    this.scrollView = scrollView;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.todayMoney = todayMoney;
    this.todayMoneyLabel = todayMoneyLabel;
    this.todayOrder = todayOrder;
    this.todayOrderLabel = todayOrderLabel;
    this.todayOrderMore = todayOrderMore;
    this.topLayout = topLayout;
    this.tvBackRecord = tvBackRecord;
    this.tvNoDataText = tvNoDataText;
    this.tvOrder = tvOrder;
    this.tvRecord = tvRecord;
    this.tvScan = tvScan;
    this.tvSetting = tvSetting;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
    this.tvTabName4 = tvTabName4;
    this.tvTabName5 = tvTabName5;
    this.userAvatar = userAvatar;
    this.yesterdayMoney = yesterdayMoney;
    this.yesterdayMoneyLabel = yesterdayMoneyLabel;
    this.yesterdayOrder = yesterdayOrder;
    this.yesterdayOrderLabel = yesterdayOrderLabel;
  }

  /**
   * Meets the ViewBinding contract by returning the outer view with its more specific LinearLayout
   * type. This is the view a caller shows or adds to a hierarchy, and every field of this binding
   * lies at or below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. As LayoutInflater documents, the layout_* attributes on the XML root are
   * then not turned into LayoutParams, so the root gets its params from whatever container it is
   * added to later.
   */
  @NonNull
  public static ActivityOneNewsOneBeanMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true with a null
   * parent, the call to addView throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivityOneNewsOneBeanMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's own attach flag, so inflate returns the new layout
    // root rather than the parent. The parent is still used here to build the root's LayoutParams,
    // and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_my_shop, parent, false);
    // The view is attached before bind checks its children. So if bind later throws for a missing
    // view, the half-checked tree stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they get the same missing-view checks as a direct call to
    // bind with a view that was inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the outer element of this layout, or a view whose subtree holds every listed
   * id. Each lookup goes through findViewById, which checks the view itself and then searches its
   * descendants depth-first and returns the first match. With duplicate ids, the first match in
   * that order is the one bound.
   */
  @NonNull
  public static ActivityOneNewsOneBeanMyShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // break missingId leaves the block and skips the return, so control reaches the error lines at
    // the end with id still holding the last id tried. For example, if bean is found but
    // bean_label is not, id equals R.id.bean_label when the break runs, and the exception names
    // bean_label.
    missingId: {
      // The lookups run in the same alphabetical order as the fields. When several views are
      // missing, only the first in this order is reported.
      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.bean_label;
      FontTextView beanLabel = rootView.findViewById(id);
      if (beanLabel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_back_record;
      ImageView ivBackRecord = rootView.findViewById(id);
      if (ivBackRecord == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      // The resource names ivNoDataIcon and tvNoDataText are written in camelCase in R.id, unlike
      // the underscore ids around them. Renaming these ids in the layout means editing these
      // references here.
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_icon_1;
      LinearLayout llIcon1 = rootView.findViewById(id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_icon_2;
      LinearLayout llIcon2 = rootView.findViewById(id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_icon_3;
      LinearLayout llIcon3 = rootView.findViewById(id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_icon_4;
      LinearLayout llIcon4 = rootView.findViewById(id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_icon_5;
      LinearLayout llIcon5 = rootView.findViewById(id);
      if (llIcon5 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.order_right;
      ImageView orderRight = rootView.findViewById(id);
      if (orderRight == null) {
        break missingId;
      }

      id = R.id.rl_back_record;
      RelativeLayout rlBackRecord = rootView.findViewById(id);
      if (rlBackRecord == null) {
        break missingId;
      }

      id = R.id.rl_message_line;
      TextView rlMessageLine = rootView.findViewById(id);
      if (rlMessageLine == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      // title_bar is fetched as a plain View because it stands for a layout whose contents belong
      // to CommonStoreTitleBarBinding. Here it is only checked for presence before the nested
      // binding takes over.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so an exception thrown from the nested bind passes
      // straight out of this method, uncaught, before the later ids are checked. If a later lookup
      // fails, this nested binding is simply discarded.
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

      id = R.id.today_order_more;
      ImageView todayOrderMore = rootView.findViewById(id);
      if (todayOrderMore == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_record;
      FontTextView tvBackRecord = rootView.findViewById(id);
      if (tvBackRecord == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      FontTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_record;
      FontTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      FontTextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      FontTextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_1;
      FontTextView tvTabName1 = rootView.findViewById(id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_2;
      FontTextView tvTabName2 = rootView.findViewById(id);
      if (tvTabName2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_3;
      FontTextView tvTabName3 = rootView.findViewById(id);
      if (tvTabName3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_4;
      FontTextView tvTabName4 = rootView.findViewById(id);
      if (tvTabName4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_5;
      FontTextView tvTabName5 = rootView.findViewById(id);
      if (tvTabName5 == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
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

      // Reached only after all the checks pass, so every argument is non-null. The cast to
      // LinearLayout is the only check here that could still fail.
      return new ActivityOneNewsOneBeanMyShopBinding((LinearLayout) rootView, bean, beanLabel,
          bottomLayout, centerLabel, centerLayout, empty, ivBackRecord, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, ivNoDataIcon, ivQrCode, ivRecord, ivScan, ivSetting, label, line,
          llIcon1, llIcon2, llIcon3, llIcon4, llIcon5, llTab, orderRight, rlBackRecord,
          rlMessageLine, rlOrder, rlRecord, rlScan, rlSetting, rvList, scanIcon, scrollView,
          shopName, binding_titleBar, todayMoney, todayMoneyLabel, todayOrder, todayOrderLabel,
          todayOrderMore, topLayout, tvBackRecord, tvNoDataText, tvOrder, tvRecord, tvScan,
          tvSetting, tvTabName1, tvTabName2, tvTabName3, tvTabName4, tvTabName5, userAvatar,
          yesterdayMoney, yesterdayMoneyLabel, yesterdayOrder, yesterdayOrderLabel);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name for the message.
    // Because id always comes from an R.id constant, it should resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException rather than a checked exception, so callers are not
    // made to handle it. It usually means the layout XML and this class list different ids or
    // types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
