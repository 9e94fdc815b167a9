/*
 * Binds item_product_rule, a ConstraintLayout holding a FontTextView label above a RecyclerView of
 * categories. inflate creates the tree and passes it to bind. bind finds both children in order
 * and either returns a binding or throws naming the first absent id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemProductRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView label;

  /**
   * Only the view is exposed; nothing in this binding gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCategory;

  private ItemProductRuleBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView label,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.label = label;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout itself goes to bind. The optional add below
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_product_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRuleBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // If label was missing, the break already happened above. Reaching this line means label was
      // found, so a failure here always names rv_category.
      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new ItemProductRuleBinding((ConstraintLayout) rootView, label, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
