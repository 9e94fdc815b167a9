/*
 * Binds item_pickup_order_product, a ConstraintLayout row for one product with its image, name,
 * rule, quantity and price texts. inflate builds the view tree and passes it to bind, which checks
 * eight ids in a fixed order. bind either returns a binding whose fields are all non-null or
 * throws naming the first id that is absent.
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

public final class ItemPickupOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout13;

  /**
   * Despite its name this is a LinearLayout container, not a text view; the amount text itself is
   * in price.
   */
  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView rule;

  private ItemPickupOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout13, @NonNull LinearLayout money,
      @NonNull FontTextView num, @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull FontTextView productName, @NonNull FontTextView rule) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.num = num;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productName = productName;
    this.rule = rule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself reaches bind. Adding to parent is done below only on
    // request and fails if parent is null.
    View root = inflater.inflate(R.layout.item_pickup_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupOrderProductBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first miss, so only one missing id is ever reported. If image and rule
    // are both absent, the message names image.
    missingId: {
      id = R.id.image;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than being reported as missing.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rule;
      FontTextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemPickupOrderProductBinding((ConstraintLayout) rootView, image, linearLayout13,
          money, num, price, priceLabel, productName, rule);
    }
    // id is still the one that failed. For example, a missing price_label gives a name of the form
    // package:id/price_label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
