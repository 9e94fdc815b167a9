/*
 * Keeps direct references to the child views of the item_shop_list layout, so callers can reach
 * them without repeated lookups. A caller either calls inflate, which creates the layout and
 * passes its root to bind, or passes an already inflated row straight to bind. bind looks up all
 * fifteen child views by ID in a fixed order and stops at the first one that is absent. Because of
 * that, a returned binding has every field set. Each field is final and is assigned once, in the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopListBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final FontTextView shopDistance;

  @NonNull
  public final FontTextView shopStar;

  /**
   * star0 to star4 are five separate required images. bind fails if any one of them is absent, and
   * index-based access over them must be written by the caller.
   */
  @NonNull
  public final ImageView star0;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * Called only from bind, after every lookup has returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private ItemShopListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imagePhone, @NonNull FontTextView name, @NonNull FontTextView phoneName,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull RecyclerView rvLabel, @NonNull FontTextView shopDistance,
      @NonNull FontTextView shopStar, @NonNull ImageView star0, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imagePhone = imagePhone;
    this.name = name;
    this.phoneName = phoneName;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rvLabel = rvLabel;
    this.shopDistance = shopDistance;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. When the binding came from inflate, this is the newly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root element's layout_ attributes against a
    // container, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds LayoutParams suited to
    // the parent's type while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_shop_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing, the row has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemShopListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out to the error path below. Only a full run of successful
    // lookups reaches the return inside the block.
    missingId: {
      id = R.id.image;
      // findViewById checks rootView itself and all its descendants. The cast throws
      // ClassCastException if the view with this ID has another type.
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = (FontTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = (FontTextView) rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = (FontTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = (FontTextView) rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = (RecyclerView) rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      FontTextView shopDistance = (FontTextView) rootView.findViewById(id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = (FontTextView) rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      id = R.id.star0;
      ImageView star0 = (ImageView) rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = (ImageView) rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = (ImageView) rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = (ImageView) rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      return new ItemShopListBinding((ConstraintLayout) rootView, image, imagePhone, name,
          phoneName, price, priceLabel, rvLabel, shopDistance, shopStar, star0, star1, star2, star3,
          star4, starLayout);
    }
    // Turns the numeric ID back into its resource name in package:type/entry form. For example, a
    // missing star3 gives a name ending in id/star3.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
