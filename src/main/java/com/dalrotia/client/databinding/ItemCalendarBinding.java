/*
 * Binds a cell layout whose FrameLayout root holds two children with the platform ids
 * android.R.id.text1 and text2. bind resolves them in that order and throws with the missing id's
 * resource name if either is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final View text2;

  private ItemCalendarBinding(@NonNull FrameLayout rootView, @NonNull TextView text1,
      @NonNull View text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids come from android.R, not the app's R, so the layout must declare them as
      // @android:id/text1 and @android:id/text2.
      id = android.R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      // text2 is looked up as a plain View with no cast, so any widget type satisfies it; only
      // text1 must be a TextView.
      View text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      return new ItemCalendarBinding((FrameLayout) rootView, text1, text2);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
