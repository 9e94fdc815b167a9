/*
 * Binds a sign-in day cell, whose root is a RelativeLayout, to three typed children: an inner
 * RelativeLayout, a FontTextView and a TextView. Both inflate overloads inflate the layout and
 * call bind. bind looks up the three ids in order and throws, naming the first one missing, before
 * any binding is built.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemSignInDayBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the ConstraintLayout roots of the other shop and sign-day
   * bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circleBg;

  @NonNull
  public final FontTextView day;

  @NonNull
  public final TextView point;

  private ItemSignInDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleBg, @NonNull FontTextView day, @NonNull TextView point) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.day = day;
    this.point = point;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the cell root instead of the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInDayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any break here skips construction and goes to the throw.
    missingId: {
      id = R.id.circle_bg;
      RelativeLayout circleBg = (RelativeLayout) rootView.findViewById(id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.day;
      FontTextView day = (FontTextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = (TextView) rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSignInDayBinding((RelativeLayout) rootView, circleBg, day, point);
    }
    // A missing point view, for instance, is reported with a name ending in :id/point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
