/*
 * Holds typed references to every view with an id in the user center layout, so callers reach them
 * without doing their own lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view tree that
 * already exists. bind searches the tree for each id, stops at the first absent one and throws, so
 * any returned instance has all fields filled. The title bar is wrapped in its own nested binding
 * rather than exposed as a raw view. Instances hold no other state and do no work after
 * construction.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the private constructor, so a binding reflects the view
 * tree it was bound to and is not updated if views are later replaced or removed.
 */
public final class ActivityOneNewsOneShopUserCenterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the supplied root to LinearLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanLabel;

  @NonNull
  public final ImageView ivAddress;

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
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FontTextView label;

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
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Unlike the other fields, this is a nested binding over the title bar subtree, built from the
   * view found under that id, so its children are reached through it rather than through this
   * class.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvOrder;

  @NonNull
  public final FontTextView tvPerson;

  @NonNull
  public final FontTextView tvRecord;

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

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FontTextView userName;

  /**
   * Private, so bind is the only path that creates instances; bind passes each reference only
   * after checking it is non-null, which is what makes the NonNull markers on the fields hold.
   */
  private ActivityOneNewsOneShopUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bean, @NonNull FontTextView beanLabel, @NonNull ImageView ivAddress,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5, @NonNull ImageView ivPerson,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivRecord, @NonNull ImageView ivSetting,
      @NonNull FontTextView label, @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2,
      @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4, @NonNull LinearLayout llIcon5,
      @NonNull LinearLayout llTab, @NonNull ImageView orderRight, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlPerson,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlSetting,
      @NonNull RecyclerView rvList, @NonNull ImageView scanIcon,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvOrder,
      @NonNull FontTextView tvPerson, @NonNull FontTextView tvRecord,
      @NonNull FontTextView tvSetting, @NonNull FontTextView tvTabName1,
      @NonNull FontTextView tvTabName2, @NonNull FontTextView tvTabName3,
      @NonNull FontTextView tvTabName4, @NonNull FontTextView tvTabName5,
      @NonNull CircleImageView userAvatar, @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.bean = bean;
    this.beanLabel = beanLabel;
    this.ivAddress = ivAddress;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivPerson = ivPerson;
    this.ivQrCode = ivQrCode;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.label = label;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.llTab = llTab;
    this.orderRight = orderRight;
    this.rlAddress = rlAddress;
    this.rlOrder = rlOrder;
    this.rlPerson = rlPerson;
    this.rlRecord = rlRecord;
    this.rlSetting = rlSetting;
    this.rvList = rvList;
    this.scanIcon = scanIcon;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvAddress = tvAddress;
    this.tvOrder = tvOrder;
    this.tvPerson = tvPerson;
    this.tvRecord = tvRecord;
    this.tvSetting = tvSetting;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
    this.tvTabName4 = tvTabName4;
    this.tvTabName5 = tvTabName5;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Returns the same root instance that was passed to bind, typed as LinearLayout to match the
   * cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityOneNewsOneShopUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only so the inflater can create layout params for the root,
   * and attachment is handled here instead. attachToParent set to true requires a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityOneNewsOneShopUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind must receive; with true the inflater would return parent, and the LinearLayout cast or
    // the lookups in bind could then fail.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root is already inside parent when the lookups
    // happen; the lookups search only the root's own subtree either way.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids, not only one inflated by this class.
   * findViewById checks the view itself and its descendants, so rootView must be the layout's top
   * element, and the final cast further requires it to be a LinearLayout.
   */
  @NonNull
  public static ActivityOneNewsOneShopUserCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup: each null result breaks out,
    // skipping the constructor call, and execution falls through to the throw after the block.
    // Lookups run in the order written, so only the first absent id is reported even when several
    // are missing.
    missingId: {
      // id is reassigned before each lookup and still holds the failing id when a break happens;
      // the code after the block relies on this to name the missing view. For example, if bean and
      // bean_label are found but iv_address is not, id equals R.id.iv_address at the break.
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

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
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

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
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

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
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

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and the result, not the raw view,
      // is what the constructor stores as titleBar.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_order;
      FontTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_person;
      FontTextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_record;
      FontTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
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

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout, a different failure from the missing-id path below.
      return new ActivityOneNewsOneShopUserCenterBinding((LinearLayout) rootView, bean, beanLabel,
          ivAddress, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivPerson, ivQrCode, ivRecord,
          ivSetting, label, llIcon1, llIcon2, llIcon3, llIcon4, llIcon5, llTab, orderRight,
          rlAddress, rlOrder, rlPerson, rlRecord, rlSetting, rvList, scanIcon, binding_titleBar,
          topLayout, tvAddress, tvOrder, tvPerson, tvRecord, tvSetting, tvTabName1, tvTabName2,
          tvTabName3, tvTabName4, tvTabName5, userAvatar, userName);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so callers see either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
