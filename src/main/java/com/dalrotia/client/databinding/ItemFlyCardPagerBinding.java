/*
 * Wraps the item_fly_card_pager layout, whose root is itself a FlyCardItemView, so the binding
 * exposes that one view both through getRoot and as flyCardItem. Inflating hands the new tree to
 * bind, which looks up no children and only checks for null and casts.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.ui.module_main.fly_card.FlyCardItemView;

public final class ItemFlyCardPagerBinding implements ViewBinding {
  @NonNull
  private final FlyCardItemView rootView;

  @NonNull
  public final FlyCardItemView flyCardItem;

  private ItemFlyCardPagerBinding(@NonNull FlyCardItemView rootView,
      @NonNull FlyCardItemView flyCardItem) {
    this.rootView = rootView;
    this.flyCardItem = flyCardItem;
  }

  @Override
  @NonNull
  public FlyCardItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than parent; attaching
    // happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fly_card_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyCardPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are the same object; a root of any other type throws ClassCastException here.
    FlyCardItemView flyCardItem = (FlyCardItemView) rootView;

    return new ItemFlyCardPagerBinding((FlyCardItemView) rootView, flyCardItem);
  }
}
