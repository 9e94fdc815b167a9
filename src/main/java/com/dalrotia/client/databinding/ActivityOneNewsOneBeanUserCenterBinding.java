/*
 * Wraps the activity_one_news_one_bean_user_center layout and exposes 23 of its views, plus the
 * root, as typed final fields. Both inflate overloads end in bind. bind looks up each required id
 * in a fixed order, exits the labeled block at the first view it cannot find, and otherwise passes
 * every view to the private constructor. The title bar is turned into its own
 * CommonStoreTitleBarBinding during that pass, while every other child, including the inner
 * top_layout container, is stored as a plain view. Nothing here sets text, images or adapters, so
 * callers fill the views in after binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsOneBeanUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanLabel;

  @NonNull
  public final ImageView ivAddShop;

  @NonNull
  public final ImageView ivMyShop;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final RelativeLayout rlAddShop;

  @NonNull
  public final TextView rlMessageLine;

  @NonNull
  public final RelativeLayout rlMyShop;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Unlike the other bindings alongside it, this layout's title bar is wrapped in
   * CommonStoreTitleBarBinding, so its children are reached through that object's fields.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  /**
   * A ConstraintLayout nested inside the root, kept as a plain view, so this binding exposes no
   * separate fields for its children.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView tvAddShop;

  @NonNull
  public final FontTextView tvMyShop;

  @NonNull
  public final FontTextView tvRecord;

  @NonNull
  public final FontTextView tvSetting;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. If the layout declares this id on
   * another view type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FontTextView userName;

  /**
   * The many arguments share types, for instance ten are FontTextView, so the order here must
   * match the call at the end of bind exactly. Two swapped same-typed arguments would still
   * compile but would silently point fields at the wrong views.
   */
  private ActivityOneNewsOneBeanUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView bean, @NonNull FontTextView beanLabel, @NonNull ImageView ivAddShop,
      @NonNull ImageView ivMyShop, @NonNull ImageView ivQrCode, @NonNull ImageView ivRecord,
      @NonNull ImageView ivSetting, @NonNull FontTextView label, @NonNull RelativeLayout rlAddShop,
      @NonNull TextView rlMessageLine, @NonNull RelativeLayout rlMyShop,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlSetting,
      @NonNull RecyclerView rvList, @NonNull ImageView scanIcon,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView tvAddShop, @NonNull FontTextView tvMyShop,
      @NonNull FontTextView tvRecord, @NonNull FontTextView tvSetting,
      @NonNull CircleImageView userAvatar, @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.bean = bean;
    this.beanLabel = beanLabel;
    this.ivAddShop = ivAddShop;
    this.ivMyShop = ivMyShop;
    this.ivQrCode = ivQrCode;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.label = label;
    this.rlAddShop = rlAddShop;
    this.rlMessageLine = rlMessageLine;
    this.rlMyShop = rlMyShop;
    this.rlRecord = rlRecord;
    this.rlSetting = rlSetting;
    this.rvList = rvList;
    this.scanIcon = scanIcon;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvAddShop = tvAddShop;
    this.tvMyShop = tvMyShop;
    this.tvRecord = tvRecord;
    this.tvSetting = tvSetting;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than the parent; the parent is
    // used only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_user_center, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, before any
    // binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanUserCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested ifs: any missing view breaks out to the throw
    // below with id still set to the id it was looking for. For example, if rv_list is absent, the
    // first thirteen lookups succeed and the error names rv_list.
    missingId: {
      id = R.id.bean;
      // findViewById searches rootView itself and its descendants. The result is cast to the
      // declared type by assignment, so a type mismatch in the layout also surfaces here, as
      // ClassCastException.
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.bean_label;
      FontTextView beanLabel = rootView.findViewById(id);
      if (beanLabel == null) {
        break missingId;
      }

      id = R.id.iv_add_shop;
      ImageView ivAddShop = rootView.findViewById(id);
      if (ivAddShop == null) {
        break missingId;
      }

      id = R.id.iv_my_shop;
      ImageView ivMyShop = rootView.findViewById(id);
      if (ivMyShop == null) {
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

      id = R.id.rl_add_shop;
      RelativeLayout rlAddShop = rootView.findViewById(id);
      if (rlAddShop == null) {
        break missingId;
      }

      id = R.id.rl_message_line;
      TextView rlMessageLine = rootView.findViewById(id);
      if (rlMessageLine == null) {
        break missingId;
      }

      id = R.id.rl_my_shop;
      RelativeLayout rlMyShop = rootView.findViewById(id);
      if (rlMyShop == null) {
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
      // The nested binding is built as soon as its view is found, before top_layout is checked; if
      // a later view is missing, this object is simply dropped when the exception is thrown.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      FontTextView tvAddShop = rootView.findViewById(id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_my_shop;
      FontTextView tvMyShop = rootView.findViewById(id);
      if (tvMyShop == null) {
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

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityOneNewsOneBeanUserCenterBinding((ConstraintLayout) rootView, bean,
          beanLabel, ivAddShop, ivMyShop, ivQrCode, ivRecord, ivSetting, label, rlAddShop,
          rlMessageLine, rlMyShop, rlRecord, rlSetting, rvList, scanIcon, binding_titleBar,
          topLayout, tvAddShop, tvMyShop, tvRecord, tvSetting, userAvatar, userName);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
