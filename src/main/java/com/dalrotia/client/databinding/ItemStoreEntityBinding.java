/*
 * Binds the item_store_entity layout and keeps final references to nine child views: six
 * FontTextViews and three ImageViews. inflate creates the tree and passes its root to bind. bind
 * checks each required id in a fixed order and either builds the binding or throws, naming the
 * first missing id. Nothing else is stored, so a binding is only a typed view of one inflated
 * item.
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

public final class ItemStoreEntityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final FontTextView discount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final FontTextView useBean;

  /**
   * Private; only bind calls it, and only with non-null views.
   */
  private ItemStoreEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull FontTextView discount, @NonNull ImageView image,
      @NonNull ImageView imageAddress, @NonNull ImageView imagePhone, @NonNull FontTextView line,
      @NonNull FontTextView name, @NonNull FontTextView phoneName, @NonNull FontTextView useBean) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.discount = discount;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.line = line;
    this.name = name;
    this.phoneName = phoneName;
    this.useBean = useBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the addView below is the
    // only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding these nine ids, not only one from inflate; the lookups search the
   * root and all of its descendants.
   */
  @NonNull
  public static ItemStoreEntityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.address_name;
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.discount;
      FontTextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      // Although named line, this view is read as a FontTextView, so a view of another type under
      // this id throws ClassCastException on assignment.
      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      // Last of the nine checks; if it fails, id still holds R.id.use_bean for the message.
      id = R.id.use_bean;
      FontTextView useBean = rootView.findViewById(id);
      if (useBean == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view.
      return new ItemStoreEntityBinding((ConstraintLayout) rootView, addressName, discount, image,
          imageAddress, imagePhone, line, name, phoneName, useBean);
    }
    // getResourceName turns the recorded integer id back into its resource name, so the error
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
