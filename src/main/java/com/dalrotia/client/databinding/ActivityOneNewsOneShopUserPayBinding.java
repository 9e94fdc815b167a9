/*
 * Holds typed references to the views with ids in the payment layout, among them the views named
 * num0 to num9, delete, point, clearText, moneyText and receiptButton. Either inflate overload
 * inflates that layout and passes its root to bind, which can also be called directly on an
 * existing tree. bind checks each id in turn and throws on the first absent one, so a returned
 * instance has every field set. The title bar is held as a nested binding, and there is no state
 * beyond these final references.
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
 * The root here is a ConstraintLayout, so bind casts the supplied root to that type and fails with
 * ClassCastException if the layout's top element is anything else.
 */
public final class ActivityOneNewsOneShopUserPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final FontTextView fontTextView14;

  @NonNull
  public final LinearLayout layoutNum1;

  @NonNull
  public final LinearLayout layoutNum2;

  @NonNull
  public final LinearLayout layoutNum3;

  @NonNull
  public final LinearLayout layoutNum4;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final FontTextView moneyText;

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
  public final FontTextView payShop;

  @NonNull
  public final LinearLayout point;

  @NonNull
  public final FontTextView receiptButton;

  /**
   * A nested binding built from the view found under the title bar id, not the raw view; its
   * children are reached through it.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  /**
   * Private, so instances come only from bind, which passes each reference after a null check; the
   * NonNull markers on the fields rest on that.
   */
  private ActivityOneNewsOneShopUserPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearText, @NonNull ConstraintLayout constraintLayout4,
      @NonNull LinearLayout delete, @NonNull FontTextView fontTextView14,
      @NonNull LinearLayout layoutNum1, @NonNull LinearLayout layoutNum2,
      @NonNull LinearLayout layoutNum3, @NonNull LinearLayout layoutNum4,
      @NonNull LinearLayout linearLayout14, @NonNull CircleImageView logo,
      @NonNull FontTextView moneyText, @NonNull FontTextView num0, @NonNull FontTextView num1,
      @NonNull FontTextView num2, @NonNull FontTextView num3, @NonNull FontTextView num4,
      @NonNull FontTextView num5, @NonNull FontTextView num6, @NonNull FontTextView num7,
      @NonNull FontTextView num8, @NonNull FontTextView num9, @NonNull FontTextView payShop,
      @NonNull LinearLayout point, @NonNull FontTextView receiptButton,
      @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.constraintLayout4 = constraintLayout4;
    this.delete = delete;
    this.fontTextView14 = fontTextView14;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.layoutNum4 = layoutNum4;
    this.linearLayout14 = linearLayout14;
    this.logo = logo;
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
    this.payShop = payShop;
    this.point = point;
    this.receiptButton = receiptButton;
    this.titleBar = titleBar;
  }

  /**
   * Returns the ConstraintLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopUserPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it directly;
   * with a null parent the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityOneNewsOneShopUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent, which bind needs for
    // its lookups and its cast; attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_user_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top ConstraintLayout, or the cast fails; the lookups search
   * rootView and its descendants, so every listed id must lie in that subtree.
   */
  @NonNull
  public static ActivityOneNewsOneShopUserPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw after it, so the constructor runs only
    // when all lookups succeed; when several ids are absent, only the first in this order is
    // reported.
    missingId: {
      // id records the lookup in progress and, after a break, still names the failed one; for
      // example, if clear_text is found but constraintLayout4 is not, id equals
      // R.id.constraintLayout4 when the throw runs.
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

      id = R.id.fontTextView14;
      FontTextView fontTextView14 = rootView.findViewById(id);
      if (fontTextView14 == null) {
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

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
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

      id = R.id.pay_shop;
      FontTextView payShop = rootView.findViewById(id);
      if (payShop == null) {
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

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped by the nested binding's bind, and that wrapper, not the
      // view, is passed to the constructor.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      return new ActivityOneNewsOneShopUserPayBinding((ConstraintLayout) rootView, clearText,
          constraintLayout4, delete, fontTextView14, layoutNum1, layoutNum2, layoutNum3, layoutNum4,
          linearLayout14, logo, moneyText, num0, num1, num2, num3, num4, num5, num6, num7, num8,
          num9, payShop, point, receiptButton, binding_titleBar);
    }
    // Converts the failing id to its resource name for the message; the exception replaces any
    // partial result, so callers get either a full binding or nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
