/*
 * Inflates or wraps the item_sign_show layout and exposes its FrameLayout root and seven child
 * views as non-null public fields. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws and names the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemSignShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ctlNoSign;

  @NonNull
  public final ConstraintLayout ctlSign;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final FontTextView tvDaySgin;

  @NonNull
  public final FontTextView tvScoreNoSgin;

  @NonNull
  public final FontTextView tvScoreSgin;

  private ItemSignShowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctlNoSign, @NonNull ConstraintLayout ctlSign,
      @NonNull ImageView ivSign, @NonNull FontTextView tvDay, @NonNull FontTextView tvDaySgin,
      @NonNull FontTextView tvScoreNoSgin, @NonNull FontTextView tvScoreSgin) {
    this.rootView = rootView;
    this.ctlNoSign = ctlNoSign;
    this.ctlSign = ctlSign;
    this.ivSign = ivSign;
    this.tvDay = tvDay;
    this.tvDaySgin = tvDaySgin;
    this.tvScoreNoSgin = tvScoreNoSgin;
    this.tvScoreSgin = tvScoreSgin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into LayoutParams,
    // and nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is left to the explicit
    // addView below, so bind receives the inflated layout rather than the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the failed lookup, skips the return and
    // reaches the throw. If several views are absent, the one listed first is reported.
    missingId: {
      id = R.id.ctl_no_sign;
      ConstraintLayout ctlNoSign = rootView.findViewById(id);
      if (ctlNoSign == null) {
        break missingId;
      }

      id = R.id.ctl_sign;
      ConstraintLayout ctlSign = rootView.findViewById(id);
      if (ctlSign == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_day;
      FontTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_sgin;
      FontTextView tvDaySgin = rootView.findViewById(id);
      if (tvDaySgin == null) {
        break missingId;
      }

      id = R.id.tv_score_no_sgin;
      FontTextView tvScoreNoSgin = rootView.findViewById(id);
      if (tvScoreNoSgin == null) {
        break missingId;
      }

      id = R.id.tv_score_sgin;
      FontTextView tvScoreSgin = rootView.findViewById(id);
      if (tvScoreSgin == null) {
        break missingId;
      }

      return new ItemSignShowBinding((FrameLayout) rootView, ctlNoSign, ctlSign, ivSign, tvDay,
          tvDaySgin, tvScoreNoSgin, tvScoreSgin);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
