/*
 * Holds typed references to the views of the activity_one_news_one_bean_receipt_money layout: two
 * ImageViews, several LinearLayouts, an inner ConstraintLayout, a CircleImageView, and
 * FontTextViews that include num0 through num9. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up every view by id in a fixed order and calls the private
 * constructor only after all of them are found, so an instance exists only when every view is
 * present. A missing view stops bind at the first absent id, which then throws
 * NullPointerException naming that id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so views swapped into the hierarchy later
 * are not reflected in these references.
 */
public final class ActivityOneNewsOneBeanReceiptMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view bind found under the matching R.id name, e.g. clearText
   * under clear_text and ivBack under iv_back.
   */
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNum1;

  @NonNull
  public final LinearLayout layoutNum2;

  @NonNull
  public final LinearLayout layoutNum3;

  @NonNull
  public final LinearLayout layoutNum4;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final FontTextView moneyText;

  /**
   * num0 to num9 are ten separate FontTextView lookups against ids num_0 to num_9; none is derived
   * from another.
   */
  @NonNull
  public final FontTextView num0;

  @NonNull
  public final FontTextView num1;

  @NonNull
  public final FontTextView num2;

  @NonNull
  public final FontTextView num3;

  @NonNull
  public final FontTextView num4;

  @NonNull
  public final FontTextView num5;

  @NonNull
  public final FontTextView num6;

  @NonNull
  public final FontTextView num7;

  @NonNull
  public final FontTextView num8;

  @NonNull
  public final FontTextView num9;

  @NonNull
  public final LinearLayout point;

  @NonNull
  public final FontTextView receiptButton;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view under shop_logo must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView shopLogo;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final FontTextView tvTitle;

  private ActivityOneNewsOneBeanReceiptMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearText, @NonNull ConstraintLayout constraintLayout4,
      @NonNull LinearLayout delete, @NonNull ImageView ivBack, @NonNull LinearLayout layoutNum1,
      @NonNull LinearLayout layoutNum2, @NonNull LinearLayout layoutNum3,
      @NonNull LinearLayout layoutNum4, @NonNull LinearLayout linearLayout10,
      @NonNull FontTextView moneyText, @NonNull FontTextView num0, @NonNull FontTextView num1,
      @NonNull FontTextView num2, @NonNull FontTextView num3, @NonNull FontTextView num4,
      @NonNull FontTextView num5, @NonNull FontTextView num6, @NonNull FontTextView num7,
      @NonNull FontTextView num8, @NonNull FontTextView num9, @NonNull LinearLayout point,
      @NonNull FontTextView receiptButton, @NonNull CircleImageView shopLogo,
      @NonNull FontTextView shopName, @NonNull LinearLayout titleBar,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.constraintLayout4 = constraintLayout4;
    this.delete = delete;
    this.ivBack = ivBack;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.layoutNum4 = layoutNum4;
    this.linearLayout10 = linearLayout10;
    this.moneyText = moneyText;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.point = point;
    this.receiptButton = receiptButton;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; it is the top of the hierarchy that
   * all the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityOneNewsOneBeanReceiptMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and attaching happens below, so root stays this layout's own top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_receipt_money, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptMoneyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup sets id first and leaves the block on null, so reaching the return means every
    // lookup passed. Example: if clear_text and constraintLayout4 are found but delete is not, the
    // break leaves id equal to R.id.delete, and the later lookups never run.
    missingId: {
      id = R.id.clear_text;
      ImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_num_1;
      LinearLayout layoutNum1 = rootView.findViewById(id);
      if (layoutNum1 == null) {
        break missingId;
      }

      id = R.id.layout_num_2;
      LinearLayout layoutNum2 = rootView.findViewById(id);
      if (layoutNum2 == null) {
        break missingId;
      }

      id = R.id.layout_num_3;
      LinearLayout layoutNum3 = rootView.findViewById(id);
      if (layoutNum3 == null) {
        break missingId;
      }

      id = R.id.layout_num_4;
      LinearLayout layoutNum4 = rootView.findViewById(id);
      if (layoutNum4 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.money_text;
      FontTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.num_0;
      FontTextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      FontTextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      FontTextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      FontTextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      FontTextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      FontTextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      FontTextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      FontTextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      FontTextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      FontTextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.point;
      LinearLayout point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.receipt_button;
      FontTextView receiptButton = rootView.findViewById(id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      CircleImageView shopLogo = rootView.findViewById(id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException even if all children were found.
      return new ActivityOneNewsOneBeanReceiptMoneyBinding((ConstraintLayout) rootView, clearText,
          constraintLayout4, delete, ivBack, layoutNum1, layoutNum2, layoutNum3, layoutNum4,
          linearLayout10, moneyText, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9,
          point, receiptButton, shopLogo, shopName, titleBar, tvTitle);
    }
    // Turns the numeric id into its package:type/name form so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
