/*
 * Turns the item_live_im_text layout into an object holding typed references to its views, so
 * callers avoid repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind, which finds seven required children by id and passes them with the root to the private
 * constructor. bind can also wrap a tree inflated elsewhere. Every reference is final and set
 * once, so the object holds no state that changes after it is built.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemLiveImTextBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final FontTextView giftMsg;

  @NonNull
  public final FontTextView sysMsg;

  @NonNull
  public final LinearLayout userGiftMsg;

  @NonNull
  public final LinearLayout userImMsg;

  @NonNull
  public final FontTextView userNameMessage;

  @NonNull
  public final LinearLayout userSysMsg;

  private ItemLiveImTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
      @NonNull FontTextView giftMsg, @NonNull FontTextView sysMsg,
      @NonNull LinearLayout userGiftMsg, @NonNull LinearLayout userImMsg,
      @NonNull FontTextView userNameMessage, @NonNull LinearLayout userSysMsg) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftMsg = giftMsg;
    this.sysMsg = sysMsg;
    this.userGiftMsg = userGiftMsg;
    this.userImMsg = userImMsg;
    this.userNameMessage = userNameMessage;
    this.userSysMsg = userSysMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveImTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from and
    // nothing is attached; whoever adds the root later supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveImTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can still supply layout params, then
    // attaches below as a separate step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_live_im_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveImTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order and the first null result breaks out. If several views are
    // absent, only the first in this order, starting at gift_img, is reported.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_msg;
      FontTextView giftMsg = rootView.findViewById(id);
      if (giftMsg == null) {
        break missingId;
      }

      id = R.id.sys_msg;
      FontTextView sysMsg = rootView.findViewById(id);
      if (sysMsg == null) {
        break missingId;
      }

      id = R.id.user_gift_msg;
      LinearLayout userGiftMsg = rootView.findViewById(id);
      if (userGiftMsg == null) {
        break missingId;
      }

      id = R.id.user_im_msg;
      LinearLayout userImMsg = rootView.findViewById(id);
      if (userImMsg == null) {
        break missingId;
      }

      id = R.id.user_name_message;
      FontTextView userNameMessage = rootView.findViewById(id);
      if (userNameMessage == null) {
        break missingId;
      }

      id = R.id.user_sys_msg;
      LinearLayout userSysMsg = rootView.findViewById(id);
      if (userSysMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemLiveImTextBinding((LinearLayout) rootView, giftImg, giftMsg, sysMsg,
          userGiftMsg, userImMsg, userNameMessage, userSysMsg);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, so if
    // gift_msg is absent the message ends with id/gift_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
