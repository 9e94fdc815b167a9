/*
 * Wraps the activity_one_news_one_shop_order_qr_code_detail layout, giving typed final fields for
 * its labels, pickup views, the qr_code image and the title bar. inflate turns the layout into a
 * view tree and passes its root to bind. bind checks eleven ids in a fixed order and throws as
 * soon as one is missing; when all are present it builds the binding through the private
 * constructor. The title bar view is converted into a nested CommonTitleBarNormalBinding as part
 * of that pass, so callers reach the title bar's children through titleBar's own fields.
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

public final class ActivityOneNewsOneShopOrderQrCodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final FontTextView pickupAddress;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final FontTextView pickupName;

  @NonNull
  public final FontTextView pickupPhone;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final FontTextView shopName;

  /**
   * Stores the nested binding created from the title_bar view, not the raw view.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tuikuan;

  /**
   * Seven of the arguments are FontTextView and two are LinearLayout, so a swap among them would
   * compile unnoticed. The order must match the call in bind.
   */
  private ActivityOneNewsOneShopOrderQrCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView label, @NonNull FontTextView line,
      @NonNull LinearLayout linearLayout15, @NonNull FontTextView pickupAddress,
      @NonNull LinearLayout pickupLayout, @NonNull FontTextView pickupName,
      @NonNull FontTextView pickupPhone, @NonNull ImageView qrCode, @NonNull FontTextView shopName,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView tuikuan) {
    this.rootView = rootView;
    this.label = label;
    this.line = line;
    this.linearLayout15 = linearLayout15;
    this.pickupAddress = pickupAddress;
    this.pickupLayout = pickupLayout;
    this.pickupName = pickupName;
    this.pickupPhone = pickupPhone;
    this.qrCode = qrCode;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tuikuan = tuikuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderQrCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderQrCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, not the parent; the parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_qr_code_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderQrCodeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exiting the labeled block skips the constructor and reaches the throw with id set to the
    // lookup that failed. Only the first missing view, in the order below, is named.
    missingId: {
      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      FontTextView pickupAddress = rootView.findViewById(id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickup_layout;
      LinearLayout pickupLayout = rootView.findViewById(id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.pickup_name;
      FontTextView pickupName = rootView.findViewById(id);
      if (pickupName == null) {
        break missingId;
      }

      id = R.id.pickup_phone;
      FontTextView pickupPhone = rootView.findViewById(id);
      if (pickupPhone == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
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
      // The nested binding is created before tuikuan is checked; if tuikuan is missing, this
      // binding is discarded along with the rest.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tuikuan;
      FontTextView tuikuan = rootView.findViewById(id);
      if (tuikuan == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new ActivityOneNewsOneShopOrderQrCodeDetailBinding((ConstraintLayout) rootView, label,
          line, linearLayout15, pickupAddress, pickupLayout, pickupName, pickupPhone, qrCode,
          shopName, binding_titleBar, tuikuan);
    }
    // getResourceName converts the failed id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
