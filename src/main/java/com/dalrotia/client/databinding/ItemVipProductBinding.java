/*
 * Binds the item_vip_product layout, a row with a label, a line view, a more text and a
 * RecyclerView of categories inside a root ConstraintLayout. Both inflate overloads end in bind,
 * which finds the four ids and only then builds the object; a missing id stops binding with a
 * NullPointerException naming that id. The binding only locates the views and configures none of
 * them.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemVipProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final TextView line;

  @NonNull
  public final FontTextView more;

  /**
   * bind only locates this list; no adapter or layout manager is set on it here, so the caller has
   * to supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvCategory;

  private ItemVipProductBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView label,
      @NonNull TextView line, @NonNull FontTextView more, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.label = label;
    this.line = line;
    this.more = more;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so with attachToParent true a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more;
      FontTextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element has to be one or a
      // ClassCastException follows.
      return new ItemVipProductBinding((ConstraintLayout) rootView, label, line, more, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
