/*
 * Binds the user refund form layout, whose root is a `LinearLayout`. It exposes an `EditText`, two
 * `ImageView`s, a `LinearLayout` and six `FontTextView`s, plus the normal title-bar binding.
 * `inflate` creates the tree from `R.layout.activity_one_news_one_shop_order_user_refund` and
 * passes the root to `bind`. `bind` resolves each id in a fixed order and throws on the first one
 * that is absent. Callers then read and write view state only through the resulting fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopOrderUserRefundBinding implements ViewBinding {
  /**
   * `bind` casts the root to `LinearLayout`, so changing the layout's top element to another class
   * breaks that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids in camel case: `button_3` becomes `button3`, and
   * `id_ll_choose_type` becomes `idLlChooseType`. Renaming an id in the layout changes both the
   * lookup and the field.
   */
  @NonNull
  public final FontTextView button3;

  /**
   * The only input view in this layout. It is exposed directly, so reading or validating its text
   * is left to callers.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final FontTextView fontTextView15;

  @NonNull
  public final LinearLayout idLlChooseType;

  @NonNull
  public final FontTextView money;

  @NonNull
  public final FontTextView reasonText;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tuiMoney;

  /**
   * Parameters follow the same order as the argument list in `bind`. Six of them are
   * `FontTextView`, so the compiler would not catch two swapped arguments.
   */
  private ActivityOneNewsOneShopOrderUserRefundBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView button3, @NonNull EditText edit, @NonNull FontTextView fontTextView15,
      @NonNull LinearLayout idLlChooseType, @NonNull FontTextView money,
      @NonNull FontTextView reasonText, @NonNull ImageView right, @NonNull ImageView shopImage,
      @NonNull FontTextView shopName, @NonNull CommonTitleBarNormalBinding titleBar,
      @NonNull FontTextView tuiMoney) {
    this.rootView = rootView;
    this.button3 = button3;
    this.edit = edit;
    this.fontTextView15 = fontTextView15;
    this.idLlChooseType = idLlChooseType;
    this.money = money;
    this.reasonText = reasonText;
    this.right = right;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tuiMoney = tuiMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderUserRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderUserRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with `addView` only when asked, so `bind` receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_user_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderUserRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each null breaks out at once, leaving `id` on the view that was not found. The lookups after
    // it are never attempted.
    missingId: {
      id = R.id.button_3;
      FontTextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fontTextView15;
      FontTextView fontTextView15 = rootView.findViewById(id);
      if (fontTextView15 == null) {
        break missingId;
      }

      id = R.id.id_ll_choose_type;
      LinearLayout idLlChooseType = rootView.findViewById(id);
      if (idLlChooseType == null) {
        break missingId;
      }

      id = R.id.money;
      FontTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.reason_text;
      FontTextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped immediately after its lookup. Because title_bar is checked before tui_money,
      // title_bar is the one reported if both are absent.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tui_money;
      FontTextView tuiMoney = rootView.findViewById(id);
      if (tuiMoney == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The unchecked cast requires a
      // `LinearLayout` root.
      return new ActivityOneNewsOneShopOrderUserRefundBinding((LinearLayout) rootView, button3, edit,
          fontTextView15, idLlChooseType, money, reasonText, right, shopImage, shopName,
          binding_titleBar, tuiMoney);
    }
    // For example, if every view up to `reason_text` is found but `right` is missing, `id` equals
    // `R.id.right` and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
