/*
 * Binds the views of the activity_one_shop_self_pickup_list layout to typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required view by
 * id, then either returns a binding holding all of them or throws naming the first id it could not
 * find. Because instances come only from bind, every public field refers to a view that was found
 * under the root at binding time.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * All references are final and set once in the private constructor, so a binding keeps pointing at
 * the views found when it was created even if the tree is changed later.
 */
public final class ActivityOneShopSelfPickupListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout lastPickup;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final FontTextView selfPickup;

  @NonNull
  public final FontTextView space;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final EditText text;

  @NonNull
  public final FontTextView timeName;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final FontTextView tvEmpty;

  /**
   * Private, so only bind can build a binding after checking each view for null. Most parameters
   * share a type, so swapping two arguments in the call in bind would still compile; keep both
   * orders in step.
   */
  private ActivityOneShopSelfPickupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull ImageView image,
      @NonNull ImageView imageAddress, @NonNull ImageView imagePhone,
      @NonNull ImageView imageTime, @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout lastPickup, @NonNull LinearLayout llAddress,
      @NonNull FontTextView name, @NonNull FontTextView phoneName, @NonNull RecyclerView rvAddress,
      @NonNull FontTextView selfPickup, @NonNull FontTextView space, @NonNull SmartRefreshLayout srl,
      @NonNull EditText text, @NonNull FontTextView timeName, @NonNull ConstraintLayout top,
      @NonNull FontTextView tvEmpty) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageTime = imageTime;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.lastPickup = lastPickup;
    this.llAddress = llAddress;
    this.name = name;
    this.phoneName = phoneName;
    this.rvAddress = rvAddress;
    this.selfPickup = selfPickup;
    this.space = space;
    this.srl = srl;
    this.text = text;
    this.timeName = timeName;
    this.top = top;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers use this view as the activity content or add it to a container; the binding itself
    // never attaches it anywhere.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopSelfPickupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must attach it, for example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopSelfPickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout params
    // for the root. Attaching here would make inflate return the parent instead of the layout's
    // own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_one_shop_self_pickup_list, parent, false);
    // A true flag needs a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids. Example: if R.id.srl is absent, the
   * first fourteen lookups succeed and the fifteenth breaks out, so the exception names srl.
   */
  @NonNull
  public static ActivityOneShopSelfPickupListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Every break jumps past the block's closing brace to the throw, while a full pass returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.address_name;
      // findViewById checks the root and its descendants, and its generic result is cast on
      // assignment, so a view of another class carrying this id throws ClassCastException rather
      // than breaking out.
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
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

      id = R.id.image_time;
      ImageView imageTime = rootView.findViewById(id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.last_pickup;
      ConstraintLayout lastPickup = rootView.findViewById(id);
      if (lastPickup == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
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

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.self_pickup;
      FontTextView selfPickup = rootView.findViewById(id);
      if (selfPickup == null) {
        break missingId;
      }

      id = R.id.space;
      FontTextView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_name;
      FontTextView timeName = rootView.findViewById(id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      FontTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here even when every child id was found.
      return new ActivityOneShopSelfPickupListBinding((ConstraintLayout) rootView, addressName,
          image, imageAddress, imagePhone, imageTime, imageView7, ivBack, lastPickup, llAddress,
          name, phoneName, rvAddress, selfPickup, space, srl, text, timeName, top, tvEmpty);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing time_name yields
    // com.dalrotia.client:id/time_name, so the message names the layout element instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any screen code touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
