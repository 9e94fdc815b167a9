/*
 * Binds the item_wynumber_data layout, whose root is a LinearLayout, and exposes a focus text
 * view, a circular image, a name text view, viewItem and llContent. bind looks up the four
 * children by id in a fixed order and fails with the first missing id. llContent is assigned the
 * root view itself, not a child. The inflate overloads read the layout and call bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWynumberDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focus;

  @NonNull
  public final CircleImageView icon;

  /**
   * This is the root view, not a child. It is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout viewItem;

  /**
   * Only bind calls this constructor, with every lookup already checked.
   */
  private ItemWynumberDataBinding(@NonNull LinearLayout rootView, @NonNull TextView focus,
      @NonNull CircleImageView icon, @NonNull LinearLayout llContent, @NonNull TextView name,
      @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.focus = focus;
    this.icon = icon;
    this.llContent = llContent;
    this.name = name;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWynumberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWynumberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent requires a non-null parent because
    // the add is done by hand below.
    View root = inflater.inflate(R.layout.item_wynumber_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWynumberDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If icon and view_item are both absent, only icon is reported, because lookups stop at the
    // first null.
    missingId: {
      id = R.id.focus;
      TextView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.icon;
      // The generic findViewById casts to CircleImageView, so a different view class under this id
      // throws ClassCastException.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root needs no lookup, so id is unchanged. A root that is not a LinearLayout throws
      // here, before name is searched.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_item;
      LinearLayout viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      return new ItemWynumberDataBinding((LinearLayout) rootView, focus, icon, llContent, name,
          viewItem);
    }
    // id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
