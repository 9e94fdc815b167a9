/*
 * Binds the popup_user_pwd layout to twenty-four typed child references under a ConstraintLayout
 * root: a close image, a delete row, four number rows, ten FontTextViews num_0 to num_9, two pay
 * labels and six pwd image slots. inflate creates the tree and passes its root to bind. bind looks
 * up every child in a fixed order and hands them to the private constructor in that same order.
 * Field names keep the digits of their IDs, so num3 is R.id.num_3 and pwd6 is R.id.pwd_6. Any
 * absent ID stops binding with a NullPointerException.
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

public final class PopupUserPwdBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass under
   * R.id.delete, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout layoutNum1;

  @NonNull
  public final LinearLayout layoutNum2;

  @NonNull
  public final LinearLayout layoutNum3;

  @NonNull
  public final LinearLayout layoutNum4;

  /**
   * The ten fields num0 to num9 are FontTextView from the app's widget package; the view at each
   * num_ ID must be that class or a subclass.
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
  public final FontTextView payMoney;

  @NonNull
  public final FontTextView payShop;

  /**
   * The six fields pwd1 to pwd6 are ImageViews, matched in order to R.id.pwd_1 through R.id.pwd_6.
   */
  @NonNull
  public final ImageView pwd1;

  @NonNull
  public final ImageView pwd2;

  @NonNull
  public final ImageView pwd3;

  @NonNull
  public final ImageView pwd4;

  @NonNull
  public final ImageView pwd5;

  @NonNull
  public final ImageView pwd6;

  /**
   * Takes the children in the order bind finds them; many share a type, so swapping two arguments
   * of the same type still compiles but crosses fields, and any change must keep this list matched
   * with the call in bind.
   */
  private PopupUserPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout delete, @NonNull LinearLayout layoutNum1,
      @NonNull LinearLayout layoutNum2, @NonNull LinearLayout layoutNum3,
      @NonNull LinearLayout layoutNum4, @NonNull FontTextView num0, @NonNull FontTextView num1,
      @NonNull FontTextView num2, @NonNull FontTextView num3, @NonNull FontTextView num4,
      @NonNull FontTextView num5, @NonNull FontTextView num6, @NonNull FontTextView num7,
      @NonNull FontTextView num8, @NonNull FontTextView num9, @NonNull FontTextView payMoney,
      @NonNull FontTextView payShop, @NonNull ImageView pwd1, @NonNull ImageView pwd2,
      @NonNull ImageView pwd3, @NonNull ImageView pwd4, @NonNull ImageView pwd5,
      @NonNull ImageView pwd6) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.layoutNum4 = layoutNum4;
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
    this.payMoney = payMoney;
    this.payShop = payShop;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.pwd5 = pwd5;
    this.pwd6 = pwd6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_user_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserPwdBinding bind(@NonNull View rootView) {
    // Written before each lookup so a break leaves the failing ID here; for example, if close,
    // delete and the four number rows are found but num_0 is not, id is R.id.num_0 and no later ID
    // is searched.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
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

      // Digits are looked up from num_0 up to num_9, the same order as the constructor's
      // parameters.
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

      id = R.id.pay_money;
      FontTextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_shop;
      FontTextView payShop = rootView.findViewById(id);
      if (payShop == null) {
        break missingId;
      }

      // The pwd slots are checked last, so a missing slot is reported only after all keys and pay
      // labels have been found.
      id = R.id.pwd_1;
      ImageView pwd1 = rootView.findViewById(id);
      if (pwd1 == null) {
        break missingId;
      }

      id = R.id.pwd_2;
      ImageView pwd2 = rootView.findViewById(id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.pwd_3;
      ImageView pwd3 = rootView.findViewById(id);
      if (pwd3 == null) {
        break missingId;
      }

      id = R.id.pwd_4;
      ImageView pwd4 = rootView.findViewById(id);
      if (pwd4 == null) {
        break missingId;
      }

      id = R.id.pwd_5;
      ImageView pwd5 = rootView.findViewById(id);
      if (pwd5 == null) {
        break missingId;
      }

      id = R.id.pwd_6;
      ImageView pwd6 = rootView.findViewById(id);
      if (pwd6 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new PopupUserPwdBinding((ConstraintLayout) rootView, close, delete, layoutNum1,
          layoutNum2, layoutNum3, layoutNum4, num0, num1, num2, num3, num4, num5, num6, num7, num8,
          num9, payMoney, payShop, pwd1, pwd2, pwd3, pwd4, pwd5, pwd6);
    }
    // getResourceName gives the full resource name for the ID left by the last lookup, which makes
    // the exception name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
