/*
 * Holds typed references to the views of the pickup-order-detail layout so callers need not look
 * them up. Both inflate overloads load the layout and pass its root to bind, which finds each
 * required view by id and builds the instance through the private constructor. bind can also be
 * called directly on a root inflated elsewhere. The title bar is kept as a nested
 * CommonStoreTitleBarBinding rather than a raw View, so its own views are reached through that
 * object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopPickupOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView orderState;

  @NonNull
  public final FontTextView phone;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView userName;

  /**
   * Private, so bind is the only caller and every field passed its null check before being stored.
   */
  private ActivityOneNewsOneShopPickupOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView8, @NonNull FontTextView line, @NonNull FontTextView orderState,
      @NonNull FontTextView phone, @NonNull RecyclerView rvList,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.line = line;
    this.orderState = orderState;
    this.phone = phone;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopPickupOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopPickupOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; passing the parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_pickup_order_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopPickupOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the code after this block with id still holding the failed id;
    // lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_state;
      FontTextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View and handed to CommonStoreTitleBarBinding.bind, whose result is
      // stored as titleBar.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityOneNewsOneShopPickupOrderDetailBinding((LinearLayout) rootView,
          imageView8, line, orderState, phone, rvList, binding_titleBar, userName);
    }
    // Reached only through a break; the numeric id becomes its resource name, for R.id.phone a
    // name of the form package:id/phone, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
