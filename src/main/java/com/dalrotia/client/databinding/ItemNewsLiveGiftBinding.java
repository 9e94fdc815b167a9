/*
 * Binds the item_news_live_gift layout to five typed children: a MyCustomButton named count, a
 * gift image, and three FontTextViews for title, countdown and free text. inflate builds the tree
 * and passes it to bind. bind finds the children in order and throws, naming the first missing id;
 * otherwise it returns the wrapper around the ConstraintLayout root.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemNewsLiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomButton count;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvCountdown;

  @NonNull
  public final FontTextView tvFree;

  private ItemNewsLiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomButton count, @NonNull ImageView ivGift, @NonNull FontTextView title,
      @NonNull FontTextView tvCountdown, @NonNull FontTextView tvFree) {
    this.rootView = rootView;
    this.count = count;
    this.ivGift = ivGift;
    this.title = title;
    this.tvCountdown = tvCountdown;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the item root. The parent only supplies
    // layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_news_live_gift, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Checks run count, iv_gift, title, tv_countdown, tv_free. If iv_gift and tv_free are both
    // missing, only iv_gift is named.
    missingId: {
      id = R.id.count;
      MyCustomButton count = (MyCustomButton) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // ItemNewsColumnBinding binds the same id as a WidgetCheckedButton; here the view found
      // under this root must be a FontTextView.
      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      FontTextView tvCountdown = (FontTextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_free;
      FontTextView tvFree = (FontTextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, even after all five lookups succeed.
      return new ItemNewsLiveGiftBinding((ConstraintLayout) rootView, count, ivGift, title,
          tvCountdown, tvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
