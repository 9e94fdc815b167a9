/*
 * Binds the popup_store_add layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up five LinearLayout rows and five
 * ConstraintLayout areas by ID and passes them, with the root, to the private constructor. Each
 * reference is found once at bind time and kept in a final field, so callers read fields instead
 * of searching the tree again. A layout that lacks any of the ten IDs, or whose root is not a
 * ConstraintLayout, fails inside bind rather than at first use.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupStoreAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutShop;

  @NonNull
  public final ConstraintLayout layoutShopAdd;

  private PopupStoreAddBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull ConstraintLayout layoutPay,
      @NonNull ConstraintLayout layoutRecord, @NonNull ConstraintLayout layoutSetting,
      @NonNull ConstraintLayout layoutShop, @NonNull ConstraintLayout layoutShopAdd) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutPay = layoutPay;
    this.layoutRecord = layoutRecord;
    this.layoutSetting = layoutSetting;
    this.layoutShop = layoutShop;
    this.layoutShopAdd = layoutShopAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStoreAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached, so the caller must add it to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoreAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters can be applied to the root, but attach is held
    // at false so attaching happens only through the explicit addView below; attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.popup_store_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoreAddBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so when the block is left early this still
    // holds the ID of the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if layout_1 through layout_4 are
      // found but layout_5 is not, the break leaves id equal to R.id.layout_5 and the error names
      // that view.
      id = R.id.layout_1;
      // findViewById searches rootView and its descendants; a match of another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      LinearLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      ConstraintLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      ConstraintLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_shop_add;
      ConstraintLayout layoutShopAdd = rootView.findViewById(id);
      if (layoutShopAdd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new PopupStoreAddBinding((ConstraintLayout) rootView, layout1, layout2, layout3,
          layout4, layout5, layoutPay, layoutRecord, layoutSetting, layoutShop, layoutShopAdd);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
