/*
 * Wraps an inflated item_column_title row, a LinearLayout containing one FontCheckTextView under
 * the title ID. inflate creates the view, optionally adds it to the parent, and hands it to bind,
 * which finds the child and either builds the instance or throws.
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
import com.dalrotia.client.widget.FontCheckTextView;

public final class ItemColumnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontCheckTextView title;

  private ItemColumnTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FontCheckTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that addView below is the only place the row joins the parent; a
    // true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_column_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // findViewById searches the root and all its descendants, so title may sit at any depth
      // under the LinearLayout.
      FontCheckTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemColumnTitleBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
