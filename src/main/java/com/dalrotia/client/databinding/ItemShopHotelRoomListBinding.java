/*
 * Binds item_shop_hotel_room_list, a ConstraintLayout root with an image, a LinearLayout, a
 * TextView and eight FontTextView fields. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up all eleven children by ID in sequence. It returns a binding only if each
 * lookup succeeds, and otherwise throws for the first ID it could not find. Callers then reach
 * each view through the public final fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopHotelRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView shopDistance;

  @NonNull
  public final FontTextView showPoup;

  @NonNull
  public final TextView underline;

  private ItemShopHotelRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout money, @NonNull FontTextView oldPrice,
      @NonNull FontTextView oldPriceLabel, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull FontTextView productDesc,
      @NonNull FontTextView productName, @NonNull FontTextView shopDistance,
      @NonNull FontTextView showPoup, @NonNull TextView underline) {
    this.rootView = rootView;
    this.image = image;
    this.money = money;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productDesc = productDesc;
    this.productName = productName;
    this.shopDistance = shopDistance;
    this.showPoup = showPoup;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHotelRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHotelRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflated root is always the object
    // that bind receives.
    View root = inflater.inflate(R.layout.item_shop_hotel_room_list, parent, false);
    // Adding the view is done here; true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHotelRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each findViewById the target ID is written to id, so the first null lookup breaks out
    // with that ID still stored. If old_price_label and show_poup were both missing, only
    // old_price_label is reported, because the lookups stop at the first break.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.old_price;
      FontTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      FontTextView oldPriceLabel = rootView.findViewById(id);
      if (oldPriceLabel == null) {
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

      id = R.id.product_desc;
      FontTextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      FontTextView shopDistance = rootView.findViewById(id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.show_poup;
      FontTextView showPoup = rootView.findViewById(id);
      if (showPoup == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemShopHotelRoomListBinding((ConstraintLayout) rootView, image, money, oldPrice,
          oldPriceLabel, price, priceLabel, productDesc, productName, shopDistance, showPoup,
          underline);
    }
    // Uses the resource name rather than the raw integer, so the message identifies which required
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
