/*
 * Binds the activity_one_shop_merchant_list layout, whose root is a LinearLayout, to three
 * LinearLayout fields and a nested binding for its title bar. inflate feeds bind, and bind
 * resolves the ids in order, throwing a NullPointerException that names the first one missing.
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

public final class ActivityOneShopMerchantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout merchantLayout;

  @NonNull
  public final LinearLayout pickupPointLayout;

  @NonNull
  public final LinearLayout riderLayout;

  /**
   * A nested binding, not a raw view, so callers reach the title bar's own children through it.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityOneShopMerchantListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout merchantLayout, @NonNull LinearLayout pickupPointLayout,
      @NonNull LinearLayout riderLayout, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.merchantLayout = merchantLayout;
    this.pickupPointLayout = pickupPointLayout;
    this.riderLayout = riderLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_shop_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopMerchantListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.merchant_layout;
      LinearLayout merchantLayout = rootView.findViewById(id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.pickup_point_layout;
      LinearLayout pickupPointLayout = rootView.findViewById(id);
      if (pickupPointLayout == null) {
        break missingId;
      }

      id = R.id.rider_layout;
      LinearLayout riderLayout = rootView.findViewById(id);
      if (riderLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because its typed children are resolved by
      // CommonTitleBarNormalBinding.bind rather than here; only presence is checked at this step.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. Any
      // exception it throws propagates out of this method unchanged.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOneShopMerchantListBinding((LinearLayout) rootView, merchantLayout,
          pickupPointLayout, riderLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
