/*
 * Binds the self-pickup row layout to typed references for its root, four image views and seven
 * text views. Each inflate call builds the layout and hands its root to bind. bind checks the
 * eleven ids one after another, and the first one missing ends the search with a
 * NullPointerException that names it. Only when every view is found does bind construct the
 * binding, so each field is non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Field values come only from bind and stay fixed for the life of the binding.
 */
public final class ItemShopSelfPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final FontTextView click;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final FontTextView space;

  @NonNull
  public final FontTextView timeName;

  /**
   * The argument order must match the order in the call at the end of bind, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ItemShopSelfPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull FontTextView click, @NonNull ImageView image,
      @NonNull ImageView imageAddress, @NonNull ImageView imagePhone, @NonNull ImageView imageTime,
      @NonNull FontTextView line, @NonNull FontTextView name, @NonNull FontTextView phoneName,
      @NonNull FontTextView space, @NonNull FontTextView timeName) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.click = click;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageTime = imageTime;
    this.line = line;
    this.name = name;
    this.phoneName = phoneName;
    this.space = space;
    this.timeName = timeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed into bind.
    return rootView;
  }

  @NonNull
  public static ItemShopSelfPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root even when a parent is
    // passed, so bind receives the row itself.
    View root = inflater.inflate(R.layout.item_shop_self_pickup, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failure leaves an attached root behind.
    return bind(root);
  }

  @NonNull
  public static ItemShopSelfPickupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Breaking this label skips the constructor call and goes to the throw, with id holding the
    // failed lookup.
    missingId: {
      // Order matters only for reporting: address_name is checked first, so it is named when it
      // and later views are all absent.
      id = R.id.address_name;
      FontTextView addressName = (FontTextView) rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.click;
      FontTextView click = (FontTextView) rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.image;
      // The search is limited to this root's subtree, so the image id used by other layouts does
      // not interfere.
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = (ImageView) rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.image_time;
      ImageView imageTime = (ImageView) rootView.findViewById(id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = (FontTextView) rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.space;
      FontTextView space = (FontTextView) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time_name;
      FontTextView timeName = (FontTextView) rootView.findViewById(id);
      if (timeName == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemShopSelfPickupBinding((ConstraintLayout) rootView, addressName, click, image,
          imageAddress, imagePhone, imageTime, line, name, phoneName, space, timeName);
    }
    // For example, a missing time_name yields a name ending in :id/time_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
