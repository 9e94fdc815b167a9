/*
 * Binds the popup_shop_announce layout, rooted in a ConstraintLayout, to two FontTextView fields,
 * content and label. The inflate overloads build the tree and delegate to bind. bind returns a
 * binding only when both views exist, and otherwise throws with the missing identifier.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupShopAnnounceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView label;

  private PopupShopAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull FontTextView label) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here because the inflater never attaches.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_shop_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopAnnounceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // content is checked before label. A missing content view stops the search at once, and the
    // message then names content even if label is also absent.
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new PopupShopAnnounceBinding((ConstraintLayout) rootView, content, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
