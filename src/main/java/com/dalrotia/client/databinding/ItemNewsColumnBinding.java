/*
 * Binds the item_news_column layout, exposing its single WidgetCheckedButton as title alongside
 * the ConstraintLayout root. inflate builds the tree and bind resolves the button, so both paths
 * share the same lookup and error handling.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.WidgetCheckedButton;

public final class ItemNewsColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetCheckedButton title;

  private ItemNewsColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetCheckedButton title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns this item's root. Attaching to the parent is
    // done by addView below, and only when requested.
    View root = inflater.inflate(R.layout.item_news_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If no view with the title id exists under the root, control leaves this block and the
    // exception names that id by its package-qualified name ending in id/title.
    missingId: {
      id = R.id.title;
      WidgetCheckedButton title = (WidgetCheckedButton) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemNewsColumnBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
