/*
 * Wraps the activity_one_shop_address_list layout, holding typed references to its root
 * ConstraintLayout and five child views so screen code reads them as fields instead of repeating
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which resolves
 * each id in a fixed order and wraps the title bar in its own nested binding. The first view not
 * found stops binding with a NullPointerException naming that id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneShopAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addAddress;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Nested binding for the included title bar, so its inner views are reached through that
   * object's fields.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tvEmpty;

  /**
   * Private, so instances come only from bind, once every required view has been found.
   */
  private ActivityOneShopAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addAddress, @NonNull LinearLayout addLayout,
      @NonNull RecyclerView rvAddress, @NonNull CommonTitleBarNormalBinding titleBar,
      @NonNull FontTextView tvEmpty) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addLayout = addLayout;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching LayoutParams without attaching;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_shop_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.add_address;
      FontTextView addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View and then handed to CommonTitleBarNormalBinding.bind to build the
      // nested binding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tv_empty;
      FontTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityOneShopAddressListBinding((ConstraintLayout) rootView, addAddress,
          addLayout, rvAddress, binding_titleBar, tvEmpty);
    }
    // id still holds the failed lookup: if add_address exists but add_layout is absent, the
    // message names add_layout, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
