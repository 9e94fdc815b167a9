/*
 * Binds the single text view of the item_shop_product_category_list layout, whose root is a
 * LinearLayout. inflate creates the layout and passes it to bind, which looks up category_text and
 * throws naming that ID if it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopProductCategoryListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other item bindings. The cast
   * in bind depends on this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView categoryText;

  private ItemShopProductCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_shop_product_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view, so a failure here always reports category_text.
      id = R.id.category_text;
      FontTextView categoryText = (FontTextView) rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemShopProductCategoryListBinding((LinearLayout) rootView, categoryText);
    }
    // Reached only when category_text was not found. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
