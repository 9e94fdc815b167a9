/*
 * Binds the popup_pay_method layout: a ConstraintLayout root with an ImageView closeBtn, a text
 * view fontTextView9 and the RecyclerView rvList. inflate creates the views and calls bind, which
 * resolves the three children by id in that order. If one is absent, bind throws a
 * NullPointerException naming the first such id; otherwise it returns an instance holding all
 * three.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FontTextView fontTextView9;

  /**
   * bind only looks this list up; any adapter or item setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  private PopupPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FontTextView fontTextView9, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fontTextView9 = fontTextView9;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, if one is given, while attaching waits for attachToParent.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayMethodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fontTextView9;
      FontTextView fontTextView9 = rootView.findViewById(id);
      if (fontTextView9 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new PopupPayMethodBinding((ConstraintLayout) rootView, closeBtn, fontTextView9,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
