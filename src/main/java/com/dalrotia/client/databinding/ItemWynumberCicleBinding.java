/*
 * Binds the item_wynumber_cicle layout, whose root is a LinearLayout, and exposes five text views
 * plus llContent. bind looks up date, month, time, title and type by id in that order and stops at
 * the first missing one. llContent is the root view itself, so it needs no lookup and can never be
 * reported missing. The inflate overloads read the layout and call bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemWynumberCicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * This is the same object as the root. bind assigns the root view here rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private; bind supplies all arguments after its null checks.
   */
  private ItemWynumberCicleBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout llContent, @NonNull TextView month, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.llContent = llContent;
    this.month = month;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWynumberCicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWynumberCicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_wynumber_cicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWynumberCicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if month and type are missing, month is reported, because the block is left at
    // the first null.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The root is cast without touching id. A root that is not a LinearLayout throws
      // ClassCastException here, before month is searched.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemWynumberCicleBinding((LinearLayout) rootView, date, llContent, month, time,
          title, type);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
