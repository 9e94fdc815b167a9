/*
 * Binds the day-cell layout used for signing in to typed references: one image, a LinearLayout, a
 * FontTextView and two plain TextViews. Each inflate overload inflates the layout and then calls
 * bind, which looks up the five children by id and passes them to the private constructor. bind
 * builds nothing if any child is absent, and throws naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * bind fills every field after a null check, and the fields never change afterwards.
 */
public final class ItemSignDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout signBg;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, so each argument has already been found in the layout.
   */
  private ItemSignDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSign,
      @NonNull LinearLayout signBg, @NonNull FontTextView tvDay, @NonNull TextView tvReward,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.signBg = signBg;
    this.tvDay = tvDay;
    this.tvReward = tvReward;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the cell's own root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.item_sign_day, parent, false);
    // This branch dereferences parent, so parent cannot be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The lookups stop at the first failure, so later views are never searched for.
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.sign_bg;
      LinearLayout signBg = (LinearLayout) rootView.findViewById(id);
      if (signBg == null) {
        break missingId;
      }

      id = R.id.tv_day;
      FontTextView tvDay = (FontTextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      // tv_reward and tv_score are cast only to TextView, so a FontTextView or other TextView
      // subclass in the layout also passes.
      TextView tvReward = (TextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // A ConstraintLayout root is required by this cast.
      return new ItemSignDayBinding((ConstraintLayout) rootView, ivSign, signBg, tvDay, tvReward,
          tvScore);
    }
    // For example, a missing tv_day reports a name ending in :id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
