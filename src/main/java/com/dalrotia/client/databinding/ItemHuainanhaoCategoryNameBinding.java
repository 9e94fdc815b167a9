/*
 * Binds a LinearLayout row with two children, a plain View and a FontTextView, resolving each by
 * id once and storing it in a final field. inflate builds the tree and hands it to bind, which
 * either returns a complete instance or throws naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemHuainanhaoCategoryNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvName;

  private ItemHuainanhaoCategoryNameBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuainanhaoCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuainanhaoCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_huainanhao_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuainanhaoCategoryNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the exception below, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHuainanhaoCategoryNameBinding((LinearLayout) rootView, line, tvName);
    }
    // Example: if line is found but tv_name is not, id is R.id.tv_name here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
