/*
 * Holds typed references to the views of the activity_one_news_one_bean_pay layout, so callers can
 * reach them without doing their own lookups. Both inflate variants build the view tree and pass
 * its root to bind. bind finds thirteen views by id, wraps the title_bar view in a nested
 * CommonStoreTitleBarBinding, and passes everything to the private constructor. All fields are
 * final and set once there, so a binding always reflects the tree it was built from, and getRoot
 * returns that tree's top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsOneBeanPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView discount;

  @NonNull
  public final FontTextView fontTextView10;

  @NonNull
  public final FontTextView fontTextView4;

  @NonNull
  public final FontTextView leftMoney;

  @NonNull
  public final FontTextView leftMoneyLabel;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final CircleImageView logo;

  /**
   * The only editable view in this binding; every other field holds a text, image, layout
   * container or the nested title-bar binding.
   */
  @NonNull
  public final EditText orderMoney;

  @NonNull
  public final FontTextView payMoney;

  @NonNull
  public final FontTextView payType;

  @NonNull
  public final FontTextView storeName;

  /**
   * Holds the nested binding made from the title_bar view rather than the view itself, so callers
   * reach the title bar's contents through that binding's members.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView useBean;

  /**
   * Private, so instances come only from bind. It stores the references and does no checks of its
   * own, relying on bind to have found each one.
   */
  private ActivityOneNewsOneBeanPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView discount, @NonNull FontTextView fontTextView10,
      @NonNull FontTextView fontTextView4, @NonNull FontTextView leftMoney,
      @NonNull FontTextView leftMoneyLabel, @NonNull LinearLayout linearLayout10,
      @NonNull CircleImageView logo, @NonNull EditText orderMoney, @NonNull FontTextView payMoney,
      @NonNull FontTextView payType, @NonNull FontTextView storeName,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull FontTextView useBean) {
    this.rootView = rootView;
    this.discount = discount;
    this.fontTextView10 = fontTextView10;
    this.fontTextView4 = fontTextView4;
    this.leftMoney = leftMoney;
    this.leftMoneyLabel = leftMoneyLabel;
    this.linearLayout10 = linearLayout10;
    this.logo = logo;
    this.orderMoney = orderMoney;
    this.payMoney = payMoney;
    this.payType = payType;
    this.storeName = storeName;
    this.titleBar = titleBar;
    this.useBean = useBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. parent is passed only so that the root gets layout
    // parameters suited to that container; attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pay, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is bound in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block is a jump target: any break leaves it with id still holding the lookup
    // that failed and falls through to the throw. A full pass returns from inside the block.
    missingId: {
      id = R.id.discount;
      FontTextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.fontTextView10;
      FontTextView fontTextView10 = rootView.findViewById(id);
      if (fontTextView10 == null) {
        break missingId;
      }

      id = R.id.fontTextView4;
      FontTextView fontTextView4 = rootView.findViewById(id);
      if (fontTextView4 == null) {
        break missingId;
      }

      id = R.id.left_money;
      FontTextView leftMoney = rootView.findViewById(id);
      if (leftMoney == null) {
        break missingId;
      }

      id = R.id.left_money_label;
      FontTextView leftMoneyLabel = rootView.findViewById(id);
      if (leftMoneyLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.order_money;
      EditText orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.pay_money;
      FontTextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_type;
      FontTextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.store_name;
      FontTextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because the nested binding, not the widget, is what gets stored;
      // CommonStoreTitleBarBinding.bind runs on it at once, before use_bean is looked up.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.use_bean;
      FontTextView useBean = rootView.findViewById(id);
      if (useBean == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's top ConstraintLayout; any
      // other root type throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityOneNewsOneBeanPayBinding((ConstraintLayout) rootView, discount,
          fontTextView10, fontTextView4, leftMoney, leftMoneyLabel, linearLayout10, logo, orderMoney,
          payMoney, payType, storeName, binding_titleBar, useBean);
    }
    // getResourceName gives the package:type/entry form. For example, if discount is found but
    // fontTextView10 is not, the message ends with :id/fontTextView10. Only the first missing id
    // in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
